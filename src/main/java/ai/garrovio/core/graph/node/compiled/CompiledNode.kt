package ai.garrovio.core.graph.node.compiled

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.node.Node
import ai.garrovio.types.graph.field.CompiledField
import ai.garrovio.types.identifiers.DeclaredNodeReference
import ai.garrovio.types.identifiers.HashId
import ai.garrovio.types.identifiers.NodeId

/**
 * The compiled form of a [Node].
 */
interface CompiledNode{
    val declaration: Node

    /**
     * Shortcut for the id of [declaration].
     */
    val id:NodeId get() = declaration.id
    /**
     * If the node has errors or not.
     */
    val hasErrors:Boolean
    /**
     * If the node has any warnings.
     */
    val hasWarnings:Boolean
    /**
     * Hash identifying this compiled node.
     */
    val hashId: HashId

    /**
     * All fields provided by this node.
     */
    val providedFields:List<CompiledField>

    /**
     * The fields shown as preview of this node, with their names and types.
     */
    val previewFields:List<FieldInfo>
    /**
     * Reference to the declaration of this node.
     */
    val nodeReference: DeclaredNodeReference
    /**
     * All nodes referenced by this node.
     */
    val dependsOn: Iterable<CompiledNodeReferenceBase>
    /**
     * Readable description naming the node and its type.
     */
    val description get() = ("node "+ declaration.name+ " of type "+declaration.typeId)
    /**
     * Returns a set of all taken names.
     * @return A set of taken names as strings.
     */
    fun takenNameSet(): Set<String> = providedFields.mapTo(HashSet<String>()) { it.name }
}
