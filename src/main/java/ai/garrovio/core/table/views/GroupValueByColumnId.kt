/*
 * A serializable pairing of a nullable column id with the aggregation kind to apply when grouping
 * values.
 */
package ai.garrovio.core.table.views

import ai.garrovio.core.graph.introspection.kind.enums.AggregationKind
import kotlinx.serialization.Serializable

@Serializable
data class GroupValueByColumnId(
    val columnId: String?,
    val aggregationKind: AggregationKind,
)
