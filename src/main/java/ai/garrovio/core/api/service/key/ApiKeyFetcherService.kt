/*
 * Declares lookups, by integer id, of a paid flag and a ServiceApiKey.
 */
package ai.garrovio.core.api.service.key

interface ApiKeyFetcherService {
    fun isPaid(id: Int): Boolean
    fun getApiKey(id: Int): ServiceApiKey
}
