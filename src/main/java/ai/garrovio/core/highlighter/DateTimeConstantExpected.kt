/*
 * Error carrying the text that was found where a datetime constant was expected.
 */
package ai.garrovio.core.highlighter

data class DateTimeConstantExpected(private val actual: String) : ErrorHighlighter {

    override val displayText: String get() = "Expected a datetime constant, got: $actual"

    override fun toString(): String = "DateTimeConstantExpected(actual='$actual')"
}
