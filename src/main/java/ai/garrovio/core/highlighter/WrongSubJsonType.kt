/*
 * Turns a JSON field type mismatch into display text naming the expected and actual types.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class WrongSubJsonType(val actualType: FieldType, private val expectedType: FieldType): ErrorHighlighter {
    override val displayText: String get() {
        // The expected type comes first in the message, the actual type second.
        return "Expected json of type '$expectedType', not type '$actualType'"
    }

    override fun toString(): String {
        return "WrongSubJsonType(actualType='$actualType', expectedType='$expectedType')"
    }
}
