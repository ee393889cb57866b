/*
 * Serializable pair of a nullable column id and a total-row flag.
 */
package ai.garrovio.core.table.views

import kotlinx.serialization.Serializable

@Serializable
data class GroupColumnByColumnId(
    val totalRow : Boolean,
    val columnId : String?
)
