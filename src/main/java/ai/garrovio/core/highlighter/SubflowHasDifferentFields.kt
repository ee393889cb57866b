/*
 * Singleton error highlighter reporting that a subflow has different fields.
 */
package ai.garrovio.core.highlighter

object SubflowHasDifferentFields : ErrorHighlighter {
    override val displayText: String
        get() = "Subflow has different fields"
}
