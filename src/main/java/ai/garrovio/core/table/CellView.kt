/*
 * Reads a table held as row metadata plus columns, where each column carries its own list of
 * values indexed by row. Every cell read goes through get, which picks the column first and then
 * the row. Counts, CSV export and range extraction all build on get, and text comes from
 * CellViewFormatter. escapeSpecialCharacters quotes CSV cells by field type, and newCellView
 * rebuilds the same concrete variant with new rows or columns.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.types.graph.expression.ArrayType
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.ObjectType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.selection.RangeSelection

sealed interface CellView {
    val rows: List<TableRowMeta>
    val cols: List<TableColumn>
    val rowsCount: Int
        get() = rows.size
    val colsCount: Int
        get() = cols.size
    /**
     * True only when both lists are empty, so a view with columns but no rows is not empty.
     */
    fun isEmpty() = rowsCount == 0 && colsCount == 0


    /**
     * Keeps each column's original index beside its field info, so callers can still read cells by
     * position in cols after non-primitive columns are skipped.
     */
    fun columnsToExport(onlyPrimitiveType: Boolean): List<Pair<Int, FieldInfo>> {
        val list = mutableListOf<Pair<Int, FieldInfo>>()
        cols.forEachIndexed { idx, column ->
            val fieldInfo = column.fieldInfo
            if (!onlyPrimitiveType || fieldInfo.type.isPrimitiveType) {
                list.add(idx to fieldInfo)
            }
        }
        return list
    }

    /**
     * Out-of-range row or column indices throw rather than returning null.
     */
    fun get(rowIdx: Int, colIdx: Int) = col(colIdx).values[rowIdx]
    fun col(col: Int) = cols[col]
    fun colOrNull(col: Int) = cols.getOrNull(col)
    /**
     * Throws NoSuchElementException when no column has the id, while colByIdOrNull returns null
     * instead.
     */
    fun colById(columnId: String) = cols.first { it.id == columnId }
    fun colByIdOrNull(columnId: String) = cols.firstOrNull { it.id == columnId }

    /**
     * Returns -1 when no column has the id.
     */
    fun colIdx(columnId: String) = cols.indexOfFirst { it.id == columnId }

    fun rowId(rowIdx: Int) = rows[rowIdx].rowId.toString()
    fun isRowDeleted(rowIdx: Int) = rows[rowIdx].isDeleted
    fun countDeletedRows() = rows.count { it.isDeleted }

    /**
     * Compares with equals, so a null beside a non-null value counts as a difference.
     */
    fun countAffectedRows(replacedColIdx: Int, changedColIdx: Int): Int {
        var count = 0
        (0..<rowsCount).forEach { rowIdx ->
            if (get(rowIdx, replacedColIdx) != get(rowIdx, changedColIdx)) count += 1
        }
        return count
    }

    /**
     * Counts only a non-null value replaced by null: (5, null) counts, but (null, 5) and (5, 6) do
     * not.
     */
    fun countMismatches(replacedColIdx: Int, changedColIdx: Int): Int {
        var count = 0
        (0..<rowsCount).forEach { rowIdx ->
            if (get(rowIdx, replacedColIdx) != null && get(rowIdx, changedColIdx) == null) count += 1
        }
        return count
    }

    /**
     * A null cell becomes the empty string without calling the formatter.
     */
    fun getStringValue(rowIdx: Int, colIdx: Int, simpleFormat: Boolean = false): String =
        get(rowIdx, colIdx)?.let { CellViewFormatter.formatValue(value = it, simpleFormat = simpleFormat) } ?: ""

    /**
     * Returns null for an unknown column and uses the default format, so numbers get
     * fraction-digit limits here.
     */
    fun getColumnStringValues(col: Int): Array<String>? =
        cols.getOrNull(col)?.let { column ->
            Array(column.values.size) { CellViewFormatter.formatValue(column.values[it]) }
        }


    /**
     * Header names fall back to oldName when blank. Values use the simple format and are escaped
     * by column type, and the last row has no trailing newline.
     */
    fun toCsvString(onlyPrimitiveType: Boolean): String {
        val usedCols = columnsToExport(onlyPrimitiveType)
        val header = usedCols.joinToString(prefix = "", separator = ",", postfix = "\n") { (_, col) ->
            val name = col.name.ifBlank { col.oldName }
            val header = CellViewFormatter.formatValue(name)
            escapeSpecialCharacters(header)
        }
        val body = (0..<rowsCount).joinToString("\n") { rowIdx ->
            usedCols.joinToString(separator = ",") { (idx, col) ->
                val value = getStringValue(rowIdx, idx, true)
                escapeSpecialCharacters(value, col.type)
            }
        }
        return header + body
    }

    val asPreviewFields: PreviewFields
        get() = PreviewFields(cols.map { it.fieldInfo })

    fun getSelectedValues(range: RangeSelection, onlyPrimitiveType: Boolean): Array<Array<String>> {
        // Values use the simple format; when columns are selected, a row of column names is put first.
        val selectedRows = (range.bottomRow ?: (rowsCount - 1)) - range.topRow + 1
        // A null rightColumn runs to the last column, just as a null bottomRow runs to the last
        // row: topRow 2 in a 10-row view gives 10 - 1 - 2 + 1 = 8 rows.
        val columnsRange = range.leftColumn..(range.rightColumn ?: (colsCount - 1))
        val cellValues = Array(selectedRows) { rowIndex ->
            range.topRow
                .plus(rowIndex)
                .let { realRowIndex ->
                    columnsRange.mapNotNull { colIndex ->
                        if (onlyPrimitiveType && !col(colIndex).fieldInfo.type.isPrimitiveType) null
                        else getStringValue(
                            rowIdx = realRowIndex,
                            colIdx = colIndex,
                            simpleFormat = true
                        )
                    }.toTypedArray()
                }
        }
        // The header row uses the same primitive filter, so its width matches each value row.
        return if (!range.isColumnSelected) cellValues
        else arrayOf(
            columnsRange.mapNotNull { colIndex ->
                if (onlyPrimitiveType && !col(colIndex).fieldInfo.type.isPrimitiveType) null
                else cols[colIndex].fieldInfo.name
            }.toTypedArray()
        ) + cellValues
    }

    /**
     * ProvidedCellView receives the lists as previewRows and previewCells, and EmptyCellView is
     * returned unchanged, ignoring both arguments.
     */
    fun newCellView(rows:List<TableRowMeta> = this.rows, cols: List<TableColumn> = this.cols) = when (this) {
        is PreviewCellView -> PreviewCellView(rows = rows, cols = cols)
        is AlteredCellView -> AlteredCellView(rows = rows, cols = cols)
        is ProvidedCellView -> ProvidedCellView(previewRows = rows, previewCells = cols)
        EmptyCellView -> EmptyCellView
    }
}

/**
 * Object and array values are always quoted. String and date or time values are quoted only when
 * they contain a comma, quote, CR or LF.
 */
fun escapeSpecialCharacters(value: String, type: FieldType = PrimitiveType.String): String {
    return when {
        // Only this branch also doubles backslashes.
        type is ObjectType || type is ArrayType -> {
            // Escape backslash and double quotes by adding a second character
            "\"" + value.replace("\\", """\\""").replace("\"", "\"\"") + "\""
        }

        (type == PrimitiveType.String || type == PrimitiveType.Date || type == PrimitiveType.DateTime || type == PrimitiveType.Time) && (value.contains(',') || value.contains('\"') || value.contains('\n') || value.contains('\r')) -> {
            // Escape double quotes by adding a second character
            "\"" + value.replace("\"", "\"\"") + "\""
        }

        else -> {
            // Other types, and string or date values without those characters, pass through
            // unchanged.
            value
        }
    }
}
