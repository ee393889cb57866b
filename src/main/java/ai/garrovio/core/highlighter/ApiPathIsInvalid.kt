/*
 * Singleton error highlighter for an invalid API path; it carries no data.
 */
package ai.garrovio.core.highlighter

object ApiPathIsInvalid : ErrorHighlighter {
    override fun toString() = "ApiPathIsInvalid"
    override val displayText: String
        get() = "API path is invalid"
}
