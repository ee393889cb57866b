/*
 * Error naming a function that cannot be used in the current expression, with the name placed in
 * its message.
 */
package ai.garrovio.core.highlighter

data class ForbiddenFunction(val functionName: String) : ErrorHighlighter {
    override val displayText: String = "Function $functionName cannot be used in this expression."

    override fun toString(): String = "ForbiddenFunction(functionName='$functionName')"
}
