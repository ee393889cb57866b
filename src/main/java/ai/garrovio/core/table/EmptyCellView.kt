/*
 * A single shared CellView with no rows or columns. Indexed access with get or col throws
 * IllegalStateException through error, while colOrNull returns null.
 */
package ai.garrovio.core.table

import kotlin.collections.emptyList

data object EmptyCellView : CellView {

    override fun isEmpty(): Boolean = true

    override fun get(rowIdx: Int, colIdx: Int): Any {
        error("EmptyCellView")
    }

    override fun col(col: Int): TableColumn {
        error("EmptyCellView")
    }

    /**
     * Gives callers a way to probe any index without catching an exception.
     */
    override fun colOrNull(col: Int): TableColumn? {
        return null
    }

    override val rows: List<TableRowMeta> = emptyList()
    override val cols: List<TableColumn> = emptyList()

    override fun toString(): String {
        return "EmptyCellView"
    }
}
