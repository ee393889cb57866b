/*
 * Wraps a free-text error about a type expression as an ErrorHighlighter with a prefixed message.
 */
package ai.garrovio.core.highlighter

data class InvalidType(val error: String) : ErrorHighlighter {
    override val displayText: String
        get() = "Invalid type expression: $error"

    override fun toString(): String {
        return "InvalidTypeExpression(error='$error')"
    }

}
