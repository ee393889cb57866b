/*
 * Generic error whose displayed text is exactly the message it was created with.
 */
package ai.garrovio.core.highlighter

data class DataError(val msg: String) : ErrorHighlighter {

    override val displayText: String get() = msg

    override fun toString(): String = "DataError($msg)"
}
