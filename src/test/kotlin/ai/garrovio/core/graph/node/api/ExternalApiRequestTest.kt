/*
 * Checks how ExternalApiRequest turns into a ktor HTTP request: its method, URL, Authorization
 * header for each authorization kind, body and repeated headers. It also checks the addHeaders and
 * contentTypeHeader helpers. Each test copies the `plain` GET fixture and changes only what it
 * checks. The JSON case shows the expected order: copy the request, add the body's content-type
 * header with addHeaders, then call buildHttpRequest.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.node.api.enums.ApiMethod
import ai.garrovio.core.graph.node.api.enums.AuthorizationKind
import ai.garrovio.core.graph.node.api.enums.BodyKind
import ai.garrovio.core.graph.node.api.enums.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.client.utils.EmptyContent
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class ExternalApiRequestTest {
    /**
     * Includes a query and a percent-encoded space; the test expects the built URL to reproduce
     * this string exactly.
     */
    private val url = "https://api.example.com/v1/items?q=a%20b&limit=2"
    /**
     * GET with an empty body, no headers and an AuthorizationType that has no token.
     */
    private val plain = ExternalApiRequest(ApiMethod.GET, url, "", listOf(), AuthorizationType(""))

    @Test
    fun `a POST with a JSON body and a bearer token becomes a ktor request`() {
        val body = BodyType("""{"id":1}""", BodyKind.RAW, ContentType.JSON)
        // The Content-Type header is added before building, so it is present in the ktor request
        // next to the explicit X-Trace header.
        val request = plain.copy(
            method = ApiMethod.POST, body = body.text, headers = listOf(ApiHeaderPair("X-Trace", "t1")),
            auth = AuthorizationType("tok", kind = AuthorizationKind.Bearer)
        ).addHeaders(body.contentTypeHeader()).buildHttpRequest()
        assertEquals("POST", request.method.value)
        assertEquals(url, request.url.buildString())
        // The Bearer kind sends the token after the "Bearer " prefix.
        assertEquals("Bearer tok", request.headers[HttpHeaders.Authorization])
        assertEquals("t1", request.headers["X-Trace"])
        assertEquals("application/json", request.headers[HttpHeaders.ContentType])
        // The raw body text is passed through as a string.
        assertEquals("""{"id":1}""", request.body)
    }

    @Test
    fun `method, authorization, body and headers follow the request`() {
        // Every ApiMethod's name must equal ktor's method value.
        ApiMethod.entries.forEach { assertEquals(it.name, plain.copy(method = it).buildHttpRequest().method.value) }
        // The Basic kind ignores the token and encodes the user and password into the header.
        val basic = plain.copy(auth = AuthorizationType("tok", "user", "pw", AuthorizationKind.Basic)).buildHttpRequest()
        assertEquals("Basic dXNlcjpwdw==", basic.headers[HttpHeaders.Authorization])
        // No kind is given, so no Authorization header is sent even though credentials are filled
        // in.
        val none = plain.copy(auth = AuthorizationType("tok", "user", "pw")).buildHttpRequest()
        assertNull(none.headers[HttpHeaders.Authorization])
        // An empty body string becomes ktor's EmptyContent singleton.
        assertSame(EmptyContent, none.body)
        val twice = plain.copy(headers = listOf(ApiHeaderPair("X-Tag", "1"), ApiHeaderPair("X-Tag", "2")))
        // Repeated header names are all kept, in list order.
        assertEquals(listOf("1", "2"), twice.buildHttpRequest().headers.getAll("X-Tag"))
    }

    @Test
    fun `addHeaders appends and the content type header follows the body type`() {
        val first = ApiHeaderPair("A", "1")
        val second = ApiHeaderPair("B", "2")
        val request = plain.copy(headers = listOf(first))
        // New headers are appended after the existing ones.
        assertEquals(listOf(first, second), request.addHeaders(listOf(second)).headers)
        // Adding nothing returns the same instance instead of a copy.
        assertSame(request, request.addHeaders(emptyList()))
        // contentTypeHeader yields a single Content-Type pair whose value is the MIME type of the
        // body's content type.
        assertEquals(listOf(ApiHeaderPair("Content-Type", "text/plain")),
            BodyType("x", BodyKind.RAW, ContentType.PLAIN_TEXT).contentTypeHeader())
    }
}
