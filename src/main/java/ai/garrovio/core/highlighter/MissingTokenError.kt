/*
 * Error highlighter for a token expected at a given line and position, shown as line:position in
 * both texts.
 */
package ai.garrovio.core.highlighter

data class MissingTokenError(val token: String, val line: Int, val position: Int) :
    ErrorHighlighter {
    override fun toString(): String = "MissingTokenError(Expecting $token at $line:$position)"

    override val displayText: String get() = "Token '$token' expected at $line:$position"
}
