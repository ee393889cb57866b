/*
 * Reports an unclosed parenthesis token by line and position, with a user-facing message and a
 * shorter log form returned by toString.
 */
package ai.garrovio.core.highlighter

data class MissingClosingParenthesisError(val token: String, val line: Int, val position: Int) :
  ErrorHighlighter {

  override val displayText: String
    get() = "Parenthesis $token at $line:$position is not closed."

  override fun toString(): String {
    return "MissingClosingParenthesisError(for $token at $line:$position)"
  }
}
