/*
 * Singleton error raised when fewer than two input nodes are supplied.
 */
package ai.garrovio.core.highlighter

object TwoInputNodesIsMinimum : ErrorHighlighter {
    override fun toString() = "TwoInputNodesIsMinimum"

    override val displayText get() = "At least two input nodes are required"
}
