/*
 * Reports a raw string that is not a valid value for the given FieldType, and its message names
 * both.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class InvalidPrimitiveValue(val value: String, val type: FieldType): ErrorHighlighter {

  override val displayText: String
    get() = "Invalid primitive value: $value of type $type"

  override fun toString(): String {
    return "InvalidExpression(value='$value', type='$type')"
  }
}
