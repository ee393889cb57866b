/*
 * Error for a repeated output name, shown quoted in the message text.
 */
package ai.garrovio.core.highlighter

data class DuplicateOutputNameError(val name: String) : ErrorHighlighter {

    override val displayText: String get() = "Duplicate output name '$name'"

    override fun toString(): String = "DuplicateOutputNameError(name='$name')"
}
