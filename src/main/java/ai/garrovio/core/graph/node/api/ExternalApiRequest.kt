/*
 * Describes an outbound HTTP call as serializable data and converts it into a Ktor request
 * builder. buildHttpRequest applies authorization first, then method, URL, body and headers, while
 * addHeaders returns an extended copy instead of mutating.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.node.api.enums.ApiMethod
import ai.garrovio.core.graph.node.api.enums.AuthorizationKind

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.basicAuth
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

import kotlinx.serialization.Serializable

@Serializable
data class ExternalApiRequest(
    val method: ApiMethod,
    val path: String,
    val body: String,
    val headers: List<ApiHeaderPair>,
    val auth: AuthorizationType,
) {
    companion object {
        /**
         * GET with empty path and body, no headers, and the introspection default authorization.
         */
        val defaultValue = ExternalApiRequest(
            ApiMethod.GET,
            "",
            "",
            listOf(),
            AuthorizationTypeIntrospection.defaultValue
        )
    }

    fun buildHttpRequest(): HttpRequestBuilder = HttpRequestBuilder().apply {
        with(auth) {
            // Only Basic and Bearer add credentials; any other kind sends no authorization.
            when (kind) {
                AuthorizationKind.Basic -> {
                    basicAuth(login, password)
                }

                AuthorizationKind.Bearer -> {
                    bearerAuth(bearerToken)
                }

                else -> {}
            }
        }

        // The builder has its own method, body and headers; qualify to use this request's values.
        this.method = when (this@ExternalApiRequest.method) {
            ApiMethod.GET -> HttpMethod.Get
            ApiMethod.POST -> HttpMethod.Post
            ApiMethod.PUT -> HttpMethod.Put
            ApiMethod.PATCH -> HttpMethod.Patch
            ApiMethod.DELETE -> HttpMethod.Delete
        }

        url {
            // Parses path as a URL string, so it can carry host and query.
            takeFrom(path)
        }

        // An empty body skips setBody, so "" sends no body.
        if (this@ExternalApiRequest.body.isNotEmpty()) {
            setBody(this@ExternalApiRequest.body)
        }

        if (this@ExternalApiRequest.headers.isNotEmpty()) {
            // Values are appended, so a name repeated in the list sends several values.
            headers {
                this@ExternalApiRequest.headers.forEach { (name, value) ->
                    append(name, value)
                }
            }
        }
    }

    fun addHeaders(headers: List<ApiHeaderPair>): ExternalApiRequest {
        // Empty input returns this same instance; otherwise new headers follow existing ones,
        // duplicates kept.
        if (headers.isEmpty()) return this
        return this.copy(headers = this.headers + headers)
    }
}
