/*
 * Warning for a failed import whose display text quotes the stored message.
 */
package ai.garrovio.core.highlighter

data class ImportError(val message: String) : WarningHighlighter() {
  override fun toString(): String = "ImportError(message='$message')"

  override val displayText: String
    get() = "Error while import: '$message'"
}
