/*
 * Describes a graph node through its identity, version, name, position, optional enclosing group
 * and the set of node ids it depends on. Every dependency helper is computed from dependsOn(), so
 * implementations only supply that set. Property paths are built by appending a property pointer
 * to the node's id path. skipPathPropertyProcessing compares given paths against those built for
 * the descriptor's name, x, y and groupNodeId properties.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.identifiers.pointers.PathIdentity
import ai.garrovio.types.identifiers.pointers.PropertyPointer

interface Node : SupportsIntrospection {
    val id: NodeId

    val version: Int

    val name: String

    val x: Int

    val y: Int

    val groupNodeId: NodeId?


    fun dependsOn(): Set<NodeId>

    /**
     * Only non-empty ids count, so a set holding just empty ids gives false here and true for
     * hasNoDependents.
     */
    val hasDependents: Boolean
        get() = this.dependsOn().any { it.isNotEmpty() }

    fun dependsOnExact(nodeId: NodeId): Boolean = this.dependsOn().any { nodeId == it }

    /**
     * Returns the first id in iteration order even if it is empty, and null only when the set is
     * empty.
     */
    val anyDependent: NodeId?
        get() = this.dependsOn()
            .firstOrNull()

    val hasNoDependents: Boolean
        get() = this.dependsOn().none { it.isNotEmpty() }

    /**
     * An empty path returns true before the relation check; otherwise a path outside this node's
     * path throws IllegalArgumentException.
     */
    fun skipPathPropertyProcessing(path: PathIdentity): Boolean {
        if (path.isEmpty()) {
            return true
        }

        if (!this.id.path.isParentFor(path)) throw IllegalArgumentException("The given path `$path` isn't related to the node's path `${this.id.path}`")

        val systemProperties = sequenceOf<PropertyIntrospection<*, *>>(
            introspectionDescriptor.name,
            introspectionDescriptor.x,
            introspectionDescriptor.y,
            introspectionDescriptor.groupNodeId
        )

        return systemProperties.any { this.propertyPath(it.identity) == path }
    }

    /**
     * Both null and NodeId.empty mean no container.
     */
    val hasContainerNode: Boolean
        get() = this.groupNodeId != null && this.groupNodeId != NodeId.empty

    override val introspectionDescriptor: NodeIntrospectionBase<*>

    override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Node

    val uiName: String
        get() = this.name.ifEmpty { this.introspectionDescriptor.defaultName }

    val uiTitle: String
        get() = this.introspectionDescriptor.defaultTitle

    fun propertyPath(propertyIdentity: PropertyPointer): PathIdentity =
        this.id.path.appendProperty(propertyIdentity)

    // region - equals/hashcode
    // Must be implemented by every node
    override fun equals(other: Any?): Boolean
    override fun hashCode(): Int
    // endregion

    fun logName(): String =
        "${this.introspectionDescriptor.typeId}(name='$name', id='$id')"
}
