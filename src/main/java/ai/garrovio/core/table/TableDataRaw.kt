/*
 * Serializable raw table data of a node: an optional fetch id, the original rows as text, and
 * metadata for each preview row.
 */
package ai.garrovio.core.table

import ai.garrovio.types.graph.tableData.FetchId
import ai.garrovio.types.identifiers.NodeId
import kotlinx.serialization.Serializable

@Serializable
data class TableDataRaw(
    val fetchId: FetchId?,
    val nodeId: NodeId,
    val originalRows: String?,
    val previewRows: List<TableRowMeta>,
)
