/*
 * Two intensity levels, and the companion names LOW as the default.
 */
package ai.garrovio.core.graph.introspection.kind.enums

enum class IntensityMode {
    LOW,
    HIGH;

    companion object {
        val default: IntensityMode = LOW
    }
}
