/*
 * A compiled node reference that also carries an alias string.
 */
package ai.garrovio.core.graph.node.compiled

import ai.garrovio.types.identifiers.HashId
import ai.garrovio.types.identifiers.HashedIdBuilder
import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.identifiers.ProvidesHashedId

data class CompiledNodeAlias(
    override val referencedHashId:HashId,
    override val referenceId: NodeId,
    val alias:String
):ProvidesHashedId,CompiledNodeReferenceBase {
    /**
     * Only referencedHashId feeds the hash, and alias and referenceId are left out, so two aliases
     * of one node hash alike.
     */
    override fun appendHash(builder: HashedIdBuilder) {
        builder.appendHash(referencedHashId)
    }
}
