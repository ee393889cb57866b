/*
 * Serializable value that links a NodeId to a free-text alias. It hands the introspection
 * framework a single shared descriptor and reports itself as a plain type kind.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.types.identifiers.NodeId
import kotlinx.serialization.Serializable

@Serializable
data class NodeAlias(
    val nodeId: NodeId,
    val alias: String
) : SupportsIntrospection, TypeKindProvider {

    /**
     * Returns the singleton object, so every NodeAlias shares one descriptor.
     */
    override val introspectionDescriptor: NodeAliasIntrospection
        get() = NodeAliasIntrospection

    override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Type
}
