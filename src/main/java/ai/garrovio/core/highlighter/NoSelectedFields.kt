/*
 * Warning highlighter for loaded file properties with no selected fields; the name appears only in
 * toString, not in the display text.
 */
package ai.garrovio.core.highlighter

data class NoSelectedFields(val name: String) : WarningHighlighter() {
    override fun toString(): String = "NoSelectedFields(property='$name')"

    override val displayText: String get() =
        "The loaded file properties contain no selected fields. This could be an error during loading or importing the file."
}
