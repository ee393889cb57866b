/*
 * Error for an invalid constant value, holding the failure text and expected type.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class ConstExpressionExpectedError(val error: String, val type: FieldType?) :
    ErrorHighlighter {

    /**
     * A null type renders as 'null' in the text.
     */
    override val displayText: String get() = "Invalid value: $error, expected type: $type"

    override fun toString(): String = "ConstExpressionExpectedError(error='$error', type='$type')"
}
