/*
 * Edits an existing AuthorizationType through a builder whose four properties go through
 * TPropertyDelegate; build turns the result back into a value.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.node.api.enums.AuthorizationKind

@ElementBuilderMarker
class AuthorizationTypeBuilder(type: AuthorizationType) :
    ElementBuilder<AuthorizationType>(type, AuthorizationTypeIntrospection) {

    var bearerToken: String by TPropertyDelegate()
    var login: String by TPropertyDelegate()
    var password: String by TPropertyDelegate()
    var kind: AuthorizationKind by TPropertyDelegate()


    override fun build(): AuthorizationType {
        // Without edits, the base instance itself is returned, keeping its identity; otherwise all
        // four fields go into a new instance.
        return if (this.hasChanges()) AuthorizationType(
            bearerToken = bearerToken,
            login = login,
            password = password,
            kind = kind
        ) else baseElement
    }
}
