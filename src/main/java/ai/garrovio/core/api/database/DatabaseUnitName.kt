/*
 * Holds a name with its type string as a kotlinx-serializable value, equal only when both fields
 * match.
 */
package ai.garrovio.core.api.database

import kotlinx.serialization.Serializable

@Serializable
data class DatabaseUnitName(val name: String, val type: String)
