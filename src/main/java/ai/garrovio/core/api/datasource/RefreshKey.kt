/*
 * Wraps a string key; generate() builds one from a freshly generated id.
 */
package ai.garrovio.core.api.datasource

import ai.garrovio.tools.tools.idGenerator
import kotlinx.serialization.Serializable

@Serializable
data class RefreshKey(
	val key: String = ""
) {
	companion object {
		fun generate(): RefreshKey = RefreshKey(idGenerator.generateId())
	}
}
