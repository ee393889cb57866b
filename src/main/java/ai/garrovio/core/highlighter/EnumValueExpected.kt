/*
 * Expression error raised where a value of the given enum type was expected; start and end go to
 * ExpressionErrorHighlighter, and toString leaves them out.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.EnumType

data class EnumValueExpected(
    val expectedEnum: EnumType,
    override val start: Int,
    override val end: Int,
) : ExpressionErrorHighlighter(start, end) {

    override val displayText: String
        get() = "Expected value of enum $expectedEnum"

    override fun toString(): String = "EnumValueExpected(expectedEnum='$expectedEnum')"
}
