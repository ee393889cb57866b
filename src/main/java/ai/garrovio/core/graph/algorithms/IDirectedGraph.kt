/*
 * Extends the neighbour-only graph with a collection that lists its nodes.
 */
package ai.garrovio.core.graph.algorithms

interface IDirectedGraph<T> : IBranchedDirectedGraph<T> {
    val nodes: Collection<T>
}
