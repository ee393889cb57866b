/*
 * Singleton error highlighter for a subflow with more than one source.
 */
package ai.garrovio.core.highlighter

object SubflowHasSeveralSources : ErrorHighlighter {
    override val displayText: String
        get() = "Subflow has several source nodes"
}
