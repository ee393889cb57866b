/*
 * Adapts a function into a graph whose outgoing neighbours are computed on every call.
 */
package ai.garrovio.core.graph.algorithms

@JvmInline
value class BranchedDirectedVirtualGraph<T>(val outgoingProvider: (T) -> Collection<T>) : IBranchedDirectedGraph<T> {
    override fun outgoing(element: T) = outgoingProvider(element)
}
