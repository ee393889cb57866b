package ai.garrovio.core.highlighter

object CyclicDependenciesError : ErrorHighlighter {

    override fun getDisplayText(): String = "Node dependencies are cyclic"

    override fun toString(): String = "CyclicNodeDependenciesError()"
}
