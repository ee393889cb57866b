/*
 * Error highlighter for a value found where a number constant was expected; the private actual
 * text appears in both texts.
 */
package ai.garrovio.core.highlighter

data class NumberConstantExpected(private val actual: String) : ErrorHighlighter {
    override val displayText: String get() = "Expected a number constant, got: $actual"

    override fun toString(): String = "NumberConstantExpected(actual='$actual')"
}
