/*
 * Error for a call to a function that cannot be used in this expression, passing start and end to
 * the base class.
 */
package ai.garrovio.core.highlighter

data class FunctionNotAvailableError(val functionName: String, override val start: Int, override val end: Int) :
    ExpressionErrorHighlighter(start, end) {
    override val displayText: String = "Function '$functionName' is not available in this expression"
    override fun toString(): String = "FunctionNotAvailableError(functionName='$functionName')"
}
