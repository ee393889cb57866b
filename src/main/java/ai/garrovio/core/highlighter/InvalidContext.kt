/*
 * Wraps a free-text error as an ErrorHighlighter whose message prefixes it with "Invalid context".
 */
package ai.garrovio.core.highlighter

data class InvalidContext(val error: String): ErrorHighlighter {
    override val displayText: String
        get() = "Invalid context: $error"

    override fun toString(): String {
        return "InvalidContext(error='$error')"
    }
}
