/*
 * Error reporting that a call to the named function has the wrong number of arguments.
 */
package ai.garrovio.core.highlighter

data class FunctionArgumentCountDoesntMatchError(
    val functionName: String, override val start: Int, override val end: Int
) : ExpressionErrorHighlighter(start, end) {
    override val displayText: String = "Function '$functionName' has invalid argument count"
    /**
     * Leaves out start and end, though the generated equals still compares them.
     */
    override fun toString(): String = "FunctionArgumentCountDoesntMatchError(functionName='$functionName')"
}
