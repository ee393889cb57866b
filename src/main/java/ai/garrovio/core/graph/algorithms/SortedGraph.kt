/*
 * Holds a vertex ordering together with a set of cycles as one result.
 */
package ai.garrovio.core.graph.algorithms

data class SortedGraph<T>(val sorted: Iterable<T>, val cycles: Set<Cycle<T>>)
