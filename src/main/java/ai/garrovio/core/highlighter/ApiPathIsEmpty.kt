/*
 * Singleton error highlighter for an empty API path; it carries no data.
 */
package ai.garrovio.core.highlighter

object ApiPathIsEmpty : ErrorHighlighter {
    override fun toString() = "ApiPathIsEmpty"
    override val displayText: String
        get() = "API path is empty"
}
