/*
 * Warning naming a field that nothing uses; equality follows the field name.
 */
package ai.garrovio.core.highlighter

data class UnusedField(val fieldName: String) : WarningHighlighter() {
    override fun toString() = "UnusedField(oldName='$fieldName')"

    override val displayText get() = "Field '$fieldName' is unused"
}
