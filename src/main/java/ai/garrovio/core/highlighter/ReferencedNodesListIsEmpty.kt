/*
 * Singleton error highlighter for a list of referenced nodes that has no entries.
 */
package ai.garrovio.core.highlighter

object ReferencedNodesListIsEmpty : ErrorHighlighter {
    override fun toString(): String {
        return "ReferencedNodesListIsEmpty"
    }

    override val displayText: String
        get() = "Referenced nodes list is empty"
}
