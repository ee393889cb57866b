/*
 * Stateless singleton error shown when node dependencies form a cycle.
 */
package ai.garrovio.core.highlighter

object CyclicDependenciesError : ErrorHighlighter {

    override val displayText: String get() = "Node dependencies are cyclic"

    override fun toString(): String = "CyclicNodeDependenciesError()"
}
