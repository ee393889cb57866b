package ai.garrovio.core.highlighter

object DataSourceIdNotSpecifiedError : ErrorHighlighter {
    override fun toString(): String = "DataSourceIdNotSpecifiedError"

    override fun getDisplayText(): String = "Data Source id is not specified"
}
