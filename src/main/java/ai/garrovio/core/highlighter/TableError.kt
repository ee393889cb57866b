/*
 * Error highlighter whose message is the given text, passed through unchanged.
 */
package ai.garrovio.core.highlighter

data class TableError(val msg: String) : ErrorHighlighter {
    override val displayText: String
        get() = msg

    override fun toString(): String {
        return "TableError($msg)"
    }
}
