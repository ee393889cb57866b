/*
 * How a request is authorized: None, Basic or Bearer; None is the default.
 */
package ai.garrovio.core.graph.node.api.enums

import kotlinx.serialization.Serializable

@Serializable
enum class AuthorizationKind {
    None,
    Basic,
    Bearer;

    companion object {
        val default: AuthorizationKind = None
    }
}
