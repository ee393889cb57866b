/*
 * Singleton error highlighter for a missing table name, with a fixed message.
 */
package ai.garrovio.core.highlighter

object TableRequiredError : ErrorHighlighter {
    override fun toString(): String {
        return "TableRequiredError"
    }

    override val displayText: String
        get() = "Table name is required"
}
