/*
 * Functional interface that describes a graph only by each vertex's outgoing neighbours.
 */
package ai.garrovio.core.graph.algorithms

fun interface IBranchedDirectedGraph<T> {
    fun outgoing(element: T): Collection<T>
}
