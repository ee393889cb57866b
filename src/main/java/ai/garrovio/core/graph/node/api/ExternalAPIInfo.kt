/*
 * Holds the settings for one external API call as a serializable data class, which reports fixed
 * introspection descriptors and a fixed type identity.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.node.api.enums.ApiMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixes this class's name in serialized output, independent of its package.
 */
@Serializable
@SerialName("ExternalAPIInfo")
public data class ExternalAPIInfo(
    public val authorization: AuthorizationType,
    public val newPath: PathType,
    public val headers: List<ApiHeaderPair>,
    public val body: BodyType,
    public val method: ApiMethod,
) : SupportsIntrospection, TypeKindProvider {
    /**
     * Returns the same shared object for every instance.
     */
    override val introspectionDescriptor: ExternalAPIInfoIntrospection
        get() = ExternalAPIInfoIntrospection

    public val headerIntrospectionDescriptor: ApiHeaderPairIntrospection
        get() = ApiHeaderPairIntrospection

    override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Type

    /**
     * Matches the SerialName string above.
     */
    override val typeId: String
        get() = "ExternalAPIInfo"
}
