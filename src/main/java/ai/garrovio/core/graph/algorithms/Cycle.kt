/*
 * Inline value class that gives a vertex list the distinct type of a cycle.
 */
package ai.garrovio.core.graph.algorithms

@JvmInline
value class Cycle<T>(val vertexes: List<T>)
