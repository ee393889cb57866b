/*
 * Error highlighter carrying a parse message with its line and position, formatted as
 * line:position in both texts.
 */
package ai.garrovio.core.highlighter

data class ParseError(val message: String, val line: Int, val position: Int) : ErrorHighlighter {
    override val displayText: String get() = "Parse error at $line:$position: '$message"

    override fun toString(): String = "ParseError($message at $line:$position)"
}
