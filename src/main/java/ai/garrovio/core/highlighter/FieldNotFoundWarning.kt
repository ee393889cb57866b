/*
 * Warning form of the field lookup error: it carries only the field name, with no start or end
 * position.
 */
package ai.garrovio.core.highlighter

data class FieldNotFoundWarning(
    val fieldName: String,
) : WarningHighlighter() {

    override val displayText: String
        get() = "Field '$fieldName' is not found"

    override fun toString(): String = "FieldNotFoundError(fieldName='$fieldName')"
}
