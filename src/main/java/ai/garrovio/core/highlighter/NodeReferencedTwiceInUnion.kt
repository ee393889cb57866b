/*
 * Singleton error highlighter for a node referenced twice in one column of a union; holds no data.
 */
package ai.garrovio.core.highlighter

object NodeReferencedTwiceInUnion : ErrorHighlighter {
    override fun toString(): String = "NodeReferencedTwiceInUnion"

    override val displayText: String get() = "Node referenced twice in one column of the union."
}
