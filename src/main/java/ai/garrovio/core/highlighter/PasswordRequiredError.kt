/*
 * Singleton error highlighter for basic authorization that lacks a password; it carries no data.
 */
package ai.garrovio.core.highlighter

object PasswordRequiredError : ErrorHighlighter {
    override fun toString(): String = "PasswordRequiredError"

    override val displayText: String get() = "Password is required for basic authorization"
}
