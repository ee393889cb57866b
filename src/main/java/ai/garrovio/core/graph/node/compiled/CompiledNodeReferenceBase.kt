/*
 * A shared contract for compiled references: the target node's hash and its id.
 */
package ai.garrovio.core.graph.node.compiled

import ai.garrovio.types.identifiers.HashId
import ai.garrovio.types.identifiers.NodeId

interface CompiledNodeReferenceBase {
    val referencedHashId: HashId
    /**
     * Id of the referenced node.
     */
    val referenceId: NodeId
}
