/*
 * Open ErrorHighlighter that carries a free-text expression error and shows it after an "Invalid
 * expression" prefix.
 */
package ai.garrovio.core.highlighter

open class InvalidExpression(val error: String): ErrorHighlighter {
    override val displayText: String
        get() = "Invalid expression: $error"

    override fun toString(): String {
        return "InvalidExpression(error='$error')"
    }
}
