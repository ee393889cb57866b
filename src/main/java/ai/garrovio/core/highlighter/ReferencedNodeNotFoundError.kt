/*
 * Singleton error highlighter for a reference to a node that cannot be found.
 */
package ai.garrovio.core.highlighter

object ReferencedNodeNotFoundError : ErrorHighlighter {
    override fun toString(): String {
        return "ReferencedNodeNotFoundError"
    }

    override val displayText: String
        get() = "Referenced node is not found"
}
