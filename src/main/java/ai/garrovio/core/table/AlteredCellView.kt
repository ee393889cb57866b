/*
 * Holds a fixed list of row metadata and columns as a CellView.
 */
package ai.garrovio.core.table

class AlteredCellView(
    override val rows: List<TableRowMeta>,
    override val cols: List<TableColumn>
) : CellView
