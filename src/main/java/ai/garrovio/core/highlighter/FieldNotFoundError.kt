/*
 * Expression error for a field name that could not be resolved, carrying start and end for
 * placement and quoting the name in displayText.
 */
package ai.garrovio.core.highlighter

data class FieldNotFoundError(
    val fieldName: String,
    override val start: Int,
    override val end: Int,
) : ExpressionErrorHighlighter(start, end) {

    override val displayText: String
        get() = "Field '$fieldName' is not found"

    override fun toString(): String = "FieldNotFoundError(fieldName='$fieldName')"
}
