/*
 * Tests that ServiceRouter picks a service by whether the API key id taken from the request is
 * paid. Each stub service echoes its name with the body, so the answer shows which one was chosen.
 * A second test checks that PaidApiCallOwnerServiceImpl sets, replaces, reads and clears the
 * current owner.
 */
package ai.garrovio.core.api

import ai.garrovio.core.api.service.key.ApiKeyFetcherService
import ai.garrovio.core.api.service.key.ServiceApiKey
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ServiceRouterTest {
    data class Req(val keyId: Int, val body: String)

    private class Named(val name: String) : RemoteService<Req, String> {
        override suspend fun request(request: Req) = "$name:${request.body}"
    }

    /**
     * The first service passed answers unpaid keys and the second answers paid ones, as the test
     * below expects.
     */
    private class Router(keys: ApiKeyFetcherService) :
        ServiceRouter<Req, String, RemoteService<Req, String>>(Named("local"), Named("paygate"), keys) {
        override fun getApiKeyId(request: Req) = request.keyId
    }

    @Test
    fun `a paid key goes to the paygate service, another to the local one`() = runBlocking {
        val asked = mutableListOf<Int>()
        val router = Router(object : ApiKeyFetcherService {
            // Only id 7 is paid, and every id asked is recorded.
            override fun isPaid(id: Int) = (id == 7).also { asked += id }
            override fun getApiKey(id: Int) = ServiceApiKey.empty
        })
        assertEquals("paygate:a", router.request(Req(7, "a")))
        assertEquals("local:b", router.request(Req(8, "b")))
        // isPaid is asked exactly once per request, in request order.
        assertEquals(listOf(7, 8), asked)
    }

    @Test
    fun `the owner service sets, reads and clears the owner`() = runBlocking {
        val owners = PaidApiCallOwnerServiceImpl()
        assertNull(owners.getCurrentOwner())
        owners.setCurrentOwner("alice")
        // A second set replaces the first owner rather than adding to it.
        owners.setCurrentOwner("bob")
        assertEquals("bob", owners.getCurrentOwner())
        owners.clearCurrentOwner()
        assertNull(owners.getCurrentOwner())
    }
}
