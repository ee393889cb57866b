/*
 * A choice of decimal separator, comma or period, not marked serializable.
 */
package ai.garrovio.core.graph.introspection.kind.enums

enum class DecimalSeparator {
    COMMA,
    PERIOD
}
