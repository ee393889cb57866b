package ai.garrovio.core.highlighter

data class ParserError(val error: String) : ErrorHighlighter {
    override fun getDisplayText(): String = error

    override fun toString(): String = "ParserError(error='$error')"
}
