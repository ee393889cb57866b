/*
 * Singleton error highlighter for a subflow that has no source node.
 */
package ai.garrovio.core.highlighter

object SubflowHasNoSource : ErrorHighlighter {
    override val displayText: String
        get() = "Subflow has no source node"
}
