/*
 * A CellView over the given preview rows and columns, kept as passed.
 */
package ai.garrovio.core.table

class PreviewCellView(
    override val rows: List<TableRowMeta>,
    override val cols: List<TableColumn>
) : CellView
