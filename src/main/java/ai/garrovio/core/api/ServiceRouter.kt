package ai.garrovio.core.api

import ai.garrovio.core.api.service.key.ApiKeyFetcherService

/**
 * Routes requests to either paygate or local API implementations.
 *
 * @param Request Type of request this router handles
 * @param Response Type of response this router returns
 */
abstract class ServiceRouter<Request, Response, Service : RemoteService<in Request, out Response>>(
    private val localService: Service,
    private val paygateService: Service,
    private val apiKeyService: ApiKeyFetcherService
) : RemoteService<Request, Response> {

    override suspend fun request(request: Request): Response {
        return if (isPaygateKey(request)) {
            paygateService.request(request)
        } else {
            localService.request(request)
        }
    }


    /**
     * Extracts the API key ID from the request for routing decisions.
     */
    abstract fun getApiKeyId(request: Request): Int

    private fun isPaygateKey(request: Request): Boolean {
        return apiKeyService.isPaid(getApiKeyId(request))
    }
}
