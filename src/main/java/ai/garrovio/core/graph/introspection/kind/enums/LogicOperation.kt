/*
 * The two ways to join conditions: all must hold, or any.
 */
package ai.garrovio.core.graph.introspection.kind.enums

import kotlinx.serialization.Serializable

@Serializable
enum class LogicOperation {
    AND,
    OR
}
