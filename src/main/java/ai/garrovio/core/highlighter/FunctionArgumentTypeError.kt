/*
 * Error for a function argument whose type is outside the expected set, with a message naming the
 * accepted types and the actual one.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.ExpressionType

data class FunctionArgumentTypeError(
    val functionName: String,
    val argId: Int,
    val expected: Set<ExpressionType>,
    val actual: ExpressionType?,
    override val start: Int,
    override val end: Int
) : ExpressionErrorHighlighter(start, end) {

    /**
     * Built on first access, and a null actual prints as "null".
     */
    override val displayText: String by lazy {
        "Function '$functionName' argument type error: expected value ${expectedMessage()}, got $actual"
    }

    /**
     * A single type gives "of type X", while two types A and B give "of one of the following: A,
     * B", as does an empty set with nothing listed.
     */
    private fun expectedMessage(): String =
        if (expected.size == 1) {
            "of type ${expected.single()}"
        } else {
            "of one of the following: ${expected.joinToString(", ")}"
        }

    override fun toString(): String =
        "FunctionArgumentTypeError(functionName='$functionName', argId=$argId, expected=$expected, actual=$actual)"
}
