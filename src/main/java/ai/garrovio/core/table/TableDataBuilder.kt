/*
 * Collects a sampled table preview row by row and turns it into a TableData. The row metadata list
 * and the per-field column builders are created lazily on first access and take sampleSize at that
 * moment, so setSampleSizeHint only changes their sizing if it runs before the first append,
 * rowsCount, columnSize or build. Each append records a TableRowMeta, feeds values into the
 * columns by index, then pads the remaining columns with nulls so that every column keeps one cell
 * per row.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.tools.config.GarrovioConfig
import ai.garrovio.types.graph.tableData.FetchId
import ai.garrovio.types.identifiers.NodeId
import io.github.oshai.kotlinlogging.KotlinLogging

class TableDataBuilder(
    val fetchId: FetchId?,
    val nodeId: NodeId,
    private val originalRowCount: Int?,
    val previewFields: List<FieldInfo>,
    var sampleSize: Int = (originalRowCount ?: GarrovioConfig.sampling.defaultSampleSize)
        .coerceAtMost(GarrovioConfig.sampling.defaultSampleSize),
) {
    private var _rowsMeta: MutableList<TableRowMeta>? = null
    private var _cols: List<TableColumnBuilder>? = null

    private val rowsMeta: MutableList<TableRowMeta>
        get() = _rowsMeta ?: ArrayList<TableRowMeta>(sampleSize).also {
            _rowsMeta = it
        }

    private val cols: List<TableColumnBuilder>
        get() = _cols ?: previewFields
            .map { TableColumnBuilder(
                previewField = it,
                sampleSize = sampleSize
            )
        }
            .also { _cols = it }

    val rowsCount: Int
        get() = rowsMeta.size

    val columnSize: Int
        get() = cols.size

    fun setSampleSizeHint(sampleSize: Int) {
        // Applies the same cap as the constructor, so a hint above the configured default is
        // clamped down to it.
        this.sampleSize = sampleSize.coerceAtMost(GarrovioConfig.sampling.defaultSampleSize)
    }

    fun build(): TableData = TableData(
        fetchId = fetchId,
        nodeId = nodeId,
        originalRows = originalRowCount?.toString(),
        previewRows = rowsMeta,
        previewCols = cols.map { it.build() })

    /**
     * columnsCount must not exceed columnSize, because each index is looked up directly in cols.
     */
    fun appendRow(rowId: Int, isDeleted: Boolean, columnsCount: Int, columnProvider: (columnIdx: Int) -> Any) {
        appendMeta(rowId, isDeleted)
        for (colIdx in 0 until columnsCount) {
            cols[colIdx].appendCellValue(columnProvider(colIdx))
        }
        fillWithEmptyValues(columnsCount)
    }

    fun appendRow(rowId: Int, isDeleted: Boolean, colValues: List<Any?>) {
        appendMeta(rowId, isDeleted)

        val valuesCount = colValues.size
        for (colIdx in 0 until valuesCount) {
            cols[colIdx].appendCellValue(colValues[colIdx])
        }

        fillWithEmptyValues(valuesCount)
    }

    fun appendSingleRowElement(rowId: Int, isDeleted: Boolean, value: Any?) {
        appendMeta(rowId, isDeleted)
        // This needs at least one preview field, since it writes straight to column 0.
        cols[0].appendCellValue(value)
        fillWithEmptyValues(1)
    }

    private fun appendMeta(rowId: Int, isDeleted: Boolean) {
        rowsMeta.add(TableRowMeta(rowId, isDeleted))
    }

    // Pads the remaining columns of the current row with null cells
    private fun fillWithEmptyValues(processed: Int) {
        if (processed == columnSize) return

        logger.warn { "appendRow got $processed column values but expected ${columnSize}, fill it with empty values" }

        // With 5 columns and 3 values processed, this appends null to cols[3] and cols[4].
        for (emptyColIdx in 0 until columnSize - processed) {
            cols[processed + emptyColIdx].appendCellValue(null)
        }
    }

    companion object {
        private val logger = KotlinLogging.logger { }

        fun buildOnSiteCalculationTable(
            rowMetas: List<TableRowMeta>,
            previewCols: List<TableColumn>
        ) = TableData(
            fetchId = null,
            nodeId = NodeId.empty,
            originalRows = null,
            previewRows = rowMetas,
            previewCols = previewCols,
        )

        /**
         * With no rows, each field gets a column built with a sample size of 0.
         */
        fun emptyTableData(nodeId: NodeId, previewFields: List<FieldInfo>) = TableData(
            fetchId = null,
            nodeId = nodeId,
            originalRows = null,
            previewRows = emptyList(),
            previewCols = previewFields.map { TableColumnBuilder(
                previewField = it,
                sampleSize = 0
            ).build() }
        )

        fun errorTableData(nodeId: NodeId) = TableData(
            fetchId = null,
            nodeId = nodeId,
            originalRows = null,
            previewRows = emptyList(),
            previewCols = emptyList(),
        )
    }
}
