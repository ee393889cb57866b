/*
 * Presents preview data without preview-only columns or deleted rows, computed lazily once from
 * the constructor lists.
 */
package ai.garrovio.core.table

import kotlinx.serialization.Serializable

@Serializable
class ProvidedCellView(
    private val previewRows: List<TableRowMeta>,
    private val previewCells: List<TableColumn>,
) : CellView {

    private val providedCells by lazy { previewCells.filterNot { it.fieldInfo.isPreviewOnly } }

    /**
     * If there are no deleted rows, we don't need to filter
     */
    private val noDeleted by lazy { previewRows.all { !it.isDeleted } }

    override val colsCount by lazy { providedCells.count() }

    override val asPreviewFields by lazy { PreviewFields(providedCells.map { it.fieldInfo }) }

    override val rows: List<TableRowMeta> by lazy {
        if (noDeleted) {
            previewRows
        } else {
            // Kept rows are copied with idx + 1, so three surviving rows get 1, 2, 3 in order.
            previewRows.filterNot { it.isDeleted }
                .mapIndexed { idx, rw -> rw.copy(idx + 1) }
        }
    }

    /**
     * Counts over the unfiltered previewRows, so the result does not depend on the renumbered rows
     * view.
     */
    override fun countDeletedRows() = previewRows.count { it.isDeleted }

    override val cols: List<TableColumn> by lazy {
        if (noDeleted) {
            providedCells
        } else {
            providedCells.map { cc ->
                cc.copyWithRowsFilter {
                    // The filter is given a row index into previewRows, so each column's cells
                    // must line up with previewRows positions.
                    !previewRows[it].isDeleted
                }
            }
        }
    }

}
