/*
 * Error for a call to an unknown function name, passing start and end to the base class.
 */
package ai.garrovio.core.highlighter

data class FunctionNotFoundError(val functionName: String, override val start: Int, override val end: Int) :
    ExpressionErrorHighlighter(start, end) {
    override val displayText: String = "Function '$functionName' is not found"

    override fun toString(): String = "FunctionNotFoundError(functionName='$functionName')"

}
