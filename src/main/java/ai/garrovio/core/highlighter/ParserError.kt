/*
 * Error highlighter whose display text is exactly the stored error string, with no extra
 * formatting.
 */
package ai.garrovio.core.highlighter

data class ParserError(val error: String) : ErrorHighlighter {
    override val displayText: String get() = error

    override fun toString(): String = "ParserError(error='$error')"
}
