/*
 * The HTTP methods an external API call can use.
 */
package ai.garrovio.core.graph.node.api.enums

import kotlinx.serialization.Serializable

@Serializable
enum class ApiMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
