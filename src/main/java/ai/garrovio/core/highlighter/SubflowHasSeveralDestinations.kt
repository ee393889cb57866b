/*
 * Singleton error highlighter for a subflow with more than one destination.
 */
package ai.garrovio.core.highlighter

object SubflowHasSeveralDestinations : ErrorHighlighter {
    override val displayText: String
        get() = "Subflow has several destination nodes"
}
