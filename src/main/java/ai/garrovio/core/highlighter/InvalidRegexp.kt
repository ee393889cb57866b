/*
 * Builds error highlights for a pattern that fails to parse or for an expression that cannot be
 * one, each covering offset to offset + length. The constructor is private, so the companion
 * factories are the only way to create instances. Each factory pairs a user-facing message with a
 * shorter log form, which toString returns.
 */
package ai.garrovio.core.highlighter

data class InvalidRegexp private constructor(
  override val displayText: String,
  private val logText: String,
  override val start: Int,
  override val end: Int
) :
  ExpressionErrorHighlighter(start, end) {

  override fun toString(): String {
    return logText
  }

  companion object {
    /**
     * Example: offset 4 and length 3 give start 4 and end 7.
     */
    fun parseError(regexp: String, errorMessage: String, length: Int, offset: Int): InvalidRegexp {
      return InvalidRegexp(
        "Regexp '${regexp}' is not a valid regular expression. Error: $errorMessage",
        "InvalidRegexp(Regexp='${regexp}', Error='$errorMessage')",
        offset,
        offset + length
      )
    }

    fun invalidExpressionKind(kind: String, length: Int, offset: Int): InvalidRegexp {
      return InvalidRegexp(
        "Expression king $kind can't be a regular expression",
        "InvalidRegexp(Type=$kind)",
        offset,
        offset + length
      )
    }

    fun invalidExpression(displayText: String, length: Int, offset: Int): InvalidRegexp {
      return InvalidRegexp("Expression type $displayText can't be a regular expression", "InvalidRegexp(Type=$displayText)", offset, offset + length)
    }
  }
}
