/*
 * Singleton error highlighter for a subflow that has no destination node.
 */
package ai.garrovio.core.highlighter

object SubflowHasNoDestination : ErrorHighlighter {
    override val displayText: String
        get() = "Subflow has no destination node"
}
