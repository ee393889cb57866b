package ai.garrovio.types.selection

// A rectangle of selected cells; a null bottom row or right column reaches to the last one
data class RangeSelection(
    val topRow: Int,
    val bottomRow: Int?,
    val leftColumn: Int,
    val rightColumn: Int?,
    // Whether whole columns are selected, so their names go first
    val isColumnSelected: Boolean,
)
