/*
 * Expression error over a span when a vararg parameter gets too many arguments; toString shows
 * only paramName.
 */
package ai.garrovio.core.highlighter

data class TooManyVarargParams(val paramName: String, override val start: Int, override val end: Int) : ExpressionErrorHighlighter(start, end) {
    override val displayText get() = "Too many arguments provided as '$paramName' vararg"

    override fun toString() = "TooManyVarargParams(paramName='$paramName')"
}
