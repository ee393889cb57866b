/*
 * Serializable value holding a path expression string; it reports PathTypeIntrospection as its
 * introspection descriptor and TypeKindEnum.Type as its type kind.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays "PathType" even if the class is renamed or moved.
 */
@Serializable
@SerialName("PathType")
data class PathType(
    val expression: String
):SupportsIntrospection,TypeKindProvider {
    override val introspectionDescriptor get() = PathTypeIntrospection
    override val typeKind get() = TypeKindEnum.Type
}
