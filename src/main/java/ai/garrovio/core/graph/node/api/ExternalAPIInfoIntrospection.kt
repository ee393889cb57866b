/*
 * Describes ExternalAPIInfo through five fields: authorization, new path, headers, body and
 * method. Each field is registered with addField from a closure object that reads it, paired with
 * the introspection of its type. The default value and the property list are built from these
 * fields, so the fields must be declared above them.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.ListTypeIntrospection
import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.node.api.enums.ApiMethod

/**
 * Unlike BodyTypeIntrospection, the fields here come from closure objects instead of casts of
 * property references.
 */
object ExternalAPIInfoIntrospection : TypeIntrospectionBase<ExternalAPIInfo>() {
    val authorization: PropertyIntrospection<ExternalAPIInfo, AuthorizationType> =
        addField(ExternalAPIInfoIntrospectionAuthorizationClosure, AuthorizationTypeIntrospection)

    val newPath: PropertyIntrospection<ExternalAPIInfo, PathType> =
        addField(ExternalAPIInfoIntrospectionNewPathClosure, PathTypeIntrospection)

    /**
     * The list is wrapped in ListTypeIntrospection, so each header pair is described by
     * ApiHeaderPairIntrospection.
     */
    val headers: PropertyIntrospection<ExternalAPIInfo, List<ApiHeaderPair>> =
        addField(ExternalAPIInfoIntrospectionHeadersClosure, ListTypeIntrospection(ApiHeaderPairIntrospection))

    val body: PropertyIntrospection<ExternalAPIInfo, BodyType> =
        addField(ExternalAPIInfoIntrospectionBodyClosure, BodyTypeIntrospection)

    val method: PropertyIntrospection<ExternalAPIInfo, ApiMethod> =
        addField(ExternalAPIInfoIntrospectionMethodClosure, ApiMethodIntrospection)

    /**
     * Headers default to an empty list rather than an introspection default. Every other part
     * takes its type's default, and the body comes from BodyTypeIntrospection.
     */
    override val defaultValue: ExternalAPIInfo = ExternalAPIInfo(
        authorization = AuthorizationTypeIntrospection.defaultValue,
        newPath = PathTypeIntrospection.defaultValue,
        headers = listOf(),
        body = BodyTypeIntrospection.defaultValue,
        method = ApiMethodIntrospection.defaultValue
    )

    /**
     * The order follows the field declarations above; a new field must be added here as well.
     */
    override val properties: List<PropertyIntrospection<ExternalAPIInfo, Any>> =
        listOf(authorization, newPath, headers, body, method)

    override fun createBuilder(value: ExternalAPIInfo): ExternalAPIInfoBuilder = ExternalAPIInfoBuilder(value)
}
