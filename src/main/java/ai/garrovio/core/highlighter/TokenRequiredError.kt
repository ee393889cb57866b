/*
 * Singleton error raised when bearer authorization has no token.
 */
package ai.garrovio.core.highlighter

object TokenRequiredError : ErrorHighlighter {
    override fun toString() = "TokenRequiredError"

    override val displayText get() = "Token is required for bearer authorization"
}
