/*
 * Error for a binary operator applied to operand types it cannot take; its display text names the
 * operator and both operand types in order.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.ExpressionType

data class InvalidBinaryOperation(
  private val binOpKind: String,
  val left: ExpressionType,
  val right: ExpressionType,
) : ErrorHighlighter {
  override val displayText: String
    get() = "Operation '$binOpKind' cannot be used for arguments of these types: ($left, $right)"

  /**
   * The output labels the private operator field binOp rather than binOpKind.
   */
  override fun toString(): String =
    "InvalidBinaryOperation(binOp='$binOpKind', left='$left', right='$right')"
}
