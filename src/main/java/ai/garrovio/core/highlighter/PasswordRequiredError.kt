package ai.garrovio.core.highlighter

object PasswordRequiredError : ErrorHighlighter {
    override fun toString(): String = "PasswordRequiredError"

    override fun getDisplayText(): String = "Password is required for basic authorization"
}
