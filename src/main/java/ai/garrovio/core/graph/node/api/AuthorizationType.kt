/*
 * Holds one authorization setting as a serializable value that reports itself as a type kind with
 * a fixed introspection descriptor; only bearerToken is required, while login and password default
 * to empty strings and kind to None.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.node.api.enums.AuthorizationKind
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name unchanged if the class is renamed or moved.
 */
@Serializable
@SerialName("AuthorizationType")
data class AuthorizationType(
    val bearerToken: String,
    val login: String = "",
    val password: String = "",
    val kind: AuthorizationKind = AuthorizationKind.None,
) : SupportsIntrospection, TypeKindProvider {

    override val typeKind: TypeKindEnum = TypeKindEnum.Type

    override val introspectionDescriptor: AuthorizationTypeIntrospection
        get() = AuthorizationTypeIntrospection

    companion object
}
