/*
 * Maps a value to a builder whose build returns TValue or a subtype.
 */
package ai.garrovio.core.graph.introspection.builder

interface BuilderFactory<out TBuilder : Builder<out TValue>, TValue> {

    fun createBuilder(value: TValue): TBuilder

}
