/*
 * Graph with a fixed node collection, whose outgoing neighbours a function computes on each query.
 */
package ai.garrovio.core.graph.algorithms

class DirectedVirtualGraph<T>(override val nodes: Collection<T>, val outgoingProvider: (T) -> Collection<T>) :
    IDirectedGraph<T> {
    override fun outgoing(element: T) = outgoingProvider(element)
}
