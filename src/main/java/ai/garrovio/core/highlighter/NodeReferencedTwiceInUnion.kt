package ai.garrovio.core.highlighter

object NodeReferencedTwiceInUnion : ErrorHighlighter {
    override fun toString(): String = "NodeReferencedTwiceInUnion"

    override fun getDisplayText(): String = "Node referenced twice in one column of the union."
}
