/*
 * Kinds of request body; RAW is the only one.
 */
package ai.garrovio.core.graph.node.api.enums

import kotlinx.serialization.Serializable

@Serializable
enum class BodyKind {
    RAW
}
