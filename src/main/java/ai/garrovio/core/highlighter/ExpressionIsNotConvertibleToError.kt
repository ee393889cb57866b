/*
 * Expression error reporting that an expression's actual type does not fit the required result
 * type; start and end are passed to ExpressionErrorHighlighter for placement.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.ExpressionType

data class ExpressionIsNotConvertibleToError(
    val expression: String,
    val actualType: ExpressionType,
    val resultType: ExpressionType,
    override val start: Int,
    override val end: Int,
) : ExpressionErrorHighlighter(start, end) {

    /**
     * Quotes the expression source in backticks, then names the actual type before the expected
     * one, using each type's string form.
     */
    override val displayText: String
        get() = "The expression `$expression` returns a $actualType but a $resultType value was expected."

    override fun toString(): String =
        "ExpressionIsNotConvertibleToError(expression='$expression', actualType=$actualType, resultType=$resultType)"
}
