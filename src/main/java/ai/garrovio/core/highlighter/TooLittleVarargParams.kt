/*
 * Expression error over a span when a vararg parameter gets too few arguments; toString omits the
 * span, but equality still compares it.
 */
package ai.garrovio.core.highlighter

data class TooLittleVarargParams(val paramName: String, override val start: Int, override val end: Int) : ExpressionErrorHighlighter(start, end) {
    override val displayText get() = "Too little arguments provided as '$paramName' vararg"

    override fun toString() = "TooLittleVarargParams(paramName='$paramName')"
}
