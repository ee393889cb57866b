/*
 * Turns an expression type mismatch into display text naming the expected and actual types.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.ExpressionType

/**
 * Although expectedType is private, it still takes part in the generated equals, hashCode and
 * copy.
 */
data class WrongValueType(val actualType: ExpressionType, private val expectedType: ExpressionType): ErrorHighlighter {
    override val displayText: String get() {
        return "Expected value of type '$expectedType', not '$actualType'"
    }

    override fun toString(): String {
        return "WrongValueType(actualType='$actualType', expectedType='$expectedType')"
    }
}
