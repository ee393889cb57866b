/*
 * Reports a filter operation that is not allowed for a column's expression type. The message
 * combines the filter's human-readable name, the right operand if there is one, and the left type.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.core.graph.introspection.kind.enums.FilterKind
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.types.graph.expression.ExpressionType

data class InvalidFilterOperation(private val filterOp: FilterKind, private val left: ExpressionType, private val right: Any?):
  ErrorHighlighter {
  private fun formatFilter(): String {
    return buildString {
      append(filterOp.uiProperties.get(Property.humanName))
      // A null right operand is skipped, so the filter renders as its name alone with no trailing
      // space.
      if (right != null) {
        append(' ').append(right)
      }
    }
  }

  override val displayText: String
    get() = "Illegal filter operation: '${formatFilter()}' for column of type ($left)"

  override fun toString(): String {
    return "InvalidFilterOperation(filterOp=$filterOp, left=$left, right=$right)"
  }
}
