/*
 * A kotlinx-serializable record of one database column's name, data type and length.
 */
package ai.garrovio.core.api.database

import kotlinx.serialization.Serializable

@Serializable
data class DatabaseColumnMeta(
    val name: String,
    val dataType: String,
    val length: Int,
)
