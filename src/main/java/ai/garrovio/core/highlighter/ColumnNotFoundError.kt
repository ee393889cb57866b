/*
 * Error highlighter for a column name that can't be found; the message quotes the name.
 */
package ai.garrovio.core.highlighter

data class ColumnNotFoundError(
    val columnName: String
) : ErrorHighlighter {
    override fun toString() = "ColumnNotFoundError(columnName='$columnName')"

    override val displayText: String
        get() = "Column '$columnName' is not found"
}
