/*
 * Pairs a key string with string metadata; isEmpty reports a zero-length key, as in the shared
 * empty instance.
 */
package ai.garrovio.core.api.service.key

data class ServiceApiKey(val key: String, val meta: Map<String, String>) {
    fun isEmpty(): Boolean {
        return key.isEmpty()
    }

    companion object {
        val empty = ServiceApiKey("", emptyMap())

        const val META_PROPERTY_ORGANIZATION = "organization"
    }

}
