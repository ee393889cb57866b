/*
 * Holds one node's table: row metadata with deletion flags, columns, an optional fetch id and an
 * original rows string. The cell views, live row count and hash are computed lazily on first read
 * and then cached. This is sound because every property is a val, and changeRowsAndColumns returns
 * a new copy whose caches start empty. The companion builds instances from raw data or from
 * another table's provided cells.
 */
package ai.garrovio.core.table

import ai.garrovio.types.graph.tableData.FetchId
import ai.garrovio.types.identifiers.NodeId
import kotlinx.serialization.Serializable

@ConsistentCopyVisibility
@Serializable
data class TableData internal constructor(
    val fetchId: FetchId?,
    val nodeId: NodeId,
    val originalRows: String?,
    val previewRows: List<TableRowMeta>,
    val previewCols: List<TableColumn>,
) {
    val providedCells: CellView by lazy {
        ProvidedCellView(previewRows, previewCols)
    }

    val previewCells: CellView by lazy {
        PreviewCellView(previewRows, previewCols)
    }

    val previewAliveRowsCount by lazy {
        previewRows.filterNot { it.isDeleted }.size
    }

    val dataHash by lazy {
        val rowsMetaHash =
            previewRows.fold(previewRows.size) { acc, e -> 2 * acc + if (e.isDeleted) 1 else 0 }
        // Adds 31 times each column's hash onto the column count; Int arithmetic wraps on
        // overflow.
        val columnsHash = previewCells.cols.foldRight(previewCells.cols.size) { column, acc ->
            31*column.dataHash+acc
        }
        rowsMetaHash*31 + columnsHash
    }

    fun rowsArePresent(): Boolean {
        return previewRows.isNotEmpty()
    }

    fun rowsNotPresent(): Boolean {
        return previewRows.isEmpty()
    }

    /**
     * Returns copy of [TableData], only with rows and columns replaced with the [rowsSliced] and [columnsSliced].
     */
    fun changeRowsAndColumns(
        rowsSliced: List<TableRowMeta>,
        columnsSliced: List<TableColumn>
    ): TableData {
        // fetchId, nodeId and originalRows carry over unchanged.
        return copy(previewRows = rowsSliced, previewCols = columnsSliced)
    }

    fun getColumnByName(name: String): TableColumn? {
        // Returns the first column whose field name matches, or null if none does.
        return previewCols.find {
            it.fieldInfo.name == name
        }
    }

    companion object {
        /**
         * Creates a [TableData], from the data of the [original], that doesn't copy preview cells.
         * Copied [TableData] has [fetchId] set to null.
         */
        fun copyWithoutPreview(
            original: TableData,
            nodeId: NodeId
        ): TableData {
            val providedCells = original.providedCells
            return TableData(
                null, nodeId, original.originalRows,
                providedCells.rows, providedCells.cols.map {
                    it.copyUnaltered()
                }
            )
        }

        fun convertTableDataRaw(
            tableDataRaw: TableDataRaw,
            columns: List<TableColumn>
        ): TableData {
            return TableData(
                tableDataRaw.fetchId, tableDataRaw.nodeId, tableDataRaw.originalRows,
                tableDataRaw.previewRows, columns
            )
        }
    }
}

/**
 * Deleted rows still count, so only null or zero rows is empty.
 */
fun TableData?.isNullOrEmpty(): Boolean = this == null || previewRows.isEmpty()
