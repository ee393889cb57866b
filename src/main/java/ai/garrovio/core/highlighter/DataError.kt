package ai.garrovio.core.highlighter

data class DataError(val msg: String) : ErrorHighlighter {

    override fun getDisplayText(): String = msg

    override fun toString(): String = "DataError($msg)"
}
