/*
 * Holds a serializable sort setting: a nullable column id and its SortKind.
 */
package ai.garrovio.core.table.views

import ai.garrovio.core.graph.introspection.kind.enums.SortKind
import kotlinx.serialization.Serializable

@Serializable
data class SortByColumnId(
    val columnId: String?,
    val sortKind: SortKind
)
