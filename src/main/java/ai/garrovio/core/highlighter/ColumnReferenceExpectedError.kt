/*
 * Error highlighter that appends free-form error text to a fixed invalid-column-expression prefix.
 */
package ai.garrovio.core.highlighter

data class ColumnReferenceExpectedError(
    val error: String
) : ErrorHighlighter {
    override fun toString() = "ColumnReferenceExpectedError(error='$error')"

    override val displayText: String
        get() = "Invalid column expression: $error"
}
