/*
 * Sort direction, ascending or descending, serialized by constant name.
 */
package ai.garrovio.core.graph.introspection.kind.enums

import kotlinx.serialization.Serializable

@Serializable
enum class SortKind {
    ASC,
    DESC
}
