/*
 * Holds a redundant token and its location, shown as line:position in both strings.
 */
package ai.garrovio.core.highlighter

data class RedundantTokenError(val token: String, val line: Int, val position: Int) : ErrorHighlighter {
    override fun toString(): String {
        return "RedundantTokenError(Redundant $token at $line:$position)"
    }

    override val displayText: String
        get() = "Redundant token '$token' at $line:$position"
}
