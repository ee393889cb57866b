/*
 * Marks ApiMethod as a primitive introspected type whose default is GET.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection
import ai.garrovio.core.graph.node.api.enums.ApiMethod

data object ApiMethodIntrospection : PrimitiveTypeIntrospection<ApiMethod> {
	override val defaultValue: ApiMethod = ApiMethod.GET
}
