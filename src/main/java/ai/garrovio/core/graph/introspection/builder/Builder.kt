/*
 * Declares the single operation that produces a finished value of type T.
 */
package ai.garrovio.core.graph.introspection.builder

interface Builder<T> {
    fun build(): T
}
