package ai.garrovio.types.identifiers.pointers

import ai.garrovio.types.identifiers.NodeId

// Path to an element of the graph: a node, then the properties followed from it.
// The empty path (no node) is the root of every path.
data class PathIdentity(
    val rootItem: NodePointer,
    val properties: List<PropertyPointer> = emptyList()
) {
    fun isEmpty(): Boolean = rootItem.nodeId == NodeId.empty && properties.isEmpty()

    fun appendProperty(property: PropertyPointer): PathIdentity = copy(properties = properties + property)

    // True for the same path and every path below it; the empty path is parent of all
    fun isParentFor(other: PathIdentity): Boolean =
        isEmpty() || (rootItem == other.rootItem &&
            other.properties.size >= properties.size &&
            other.properties.subList(0, properties.size) == properties)

    override fun toString(): String =
        (listOf(rootItem.nodeId.id) + properties.map { "${it.className}.${it.propertyName}" }).joinToString("/")
}

val emptyIdentity: PathIdentity = PathIdentity(NodePointer(NodeId.empty))
