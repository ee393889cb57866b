/*
 * The id of a row and whether it is marked deleted.
 */
package ai.garrovio.core.table

import kotlinx.serialization.Serializable

@Serializable
data class TableRowMeta(
    val rowId: Int,
    val isDeleted: Boolean
)
