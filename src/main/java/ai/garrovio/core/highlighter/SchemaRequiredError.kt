/*
 * Singleton error highlighter for a missing schema name, with a fixed message.
 */
package ai.garrovio.core.highlighter

object SchemaRequiredError : ErrorHighlighter {
    override fun toString(): String {
        return "SchemaRequiredError"
    }

    override val displayText: String
        get() = "Schema name is required"
}
