/*
 * Carries one page of a flow node's table data, with its page number, page size, page and row
 * totals, and an optional error.
 */
package ai.garrovio.core.api.job

import ai.garrovio.core.table.TableData
import ai.garrovio.types.identifiers.FlowId
import ai.garrovio.types.identifiers.NodeId
import kotlinx.serialization.Serializable

/**
 * Error defaults to null and onlyPrimitiveColumns to false, so both may be left out.
 */
@Serializable
data class PageInfo(
    val flowId: FlowId,
    val nodeId: NodeId,
    val pageNum: Int,
    val pageSize: Int,
    val pagesCount: Int,
    val rowsCount: String,
    val page: TableData,
    val error: String? = null,
    val onlyPrimitiveColumns: Boolean = false
)
