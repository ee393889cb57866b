/*
 * Reports a name given where an enum is expected, passing its start and end offsets up to
 * ExpressionErrorHighlighter.
 */
package ai.garrovio.core.highlighter

data class InvalidEnum(val enumName: String, override val start: Int, override val end: Int) :
  ExpressionErrorHighlighter(start, end) {

  override val displayText: String
    get() = "Enum expected, but '$enumName' is not"

  override fun toString(): String {
    return "InvalidEnum(Enum='$enumName)"
  }
}
