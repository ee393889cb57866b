/*
 * Marks AuthorizationKind as a primitive introspected type, taking its default from the enum's own
 * default member.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection
import ai.garrovio.core.graph.node.api.enums.AuthorizationKind

data object AuthorizationKindIntrospection : PrimitiveTypeIntrospection<AuthorizationKind> {
	override val defaultValue: AuthorizationKind = AuthorizationKind.default
}
