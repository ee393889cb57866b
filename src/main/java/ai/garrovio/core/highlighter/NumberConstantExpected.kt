package ai.garrovio.core.highlighter

data class NumberConstantExpected(private val actual: String) : ErrorHighlighter {
    override fun getDisplayText(): String = "Expected a number constant, got: $actual"

    override fun toString(): String = "NumberConstantExpected(actual='$actual')"
}
