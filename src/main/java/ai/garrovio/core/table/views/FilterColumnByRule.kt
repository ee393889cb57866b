/*
 * Carries one column filter rule: a filter kind, two string values and a logic operation.
 */
package ai.garrovio.core.table.views

import ai.garrovio.core.graph.introspection.kind.enums.FilterKind
import ai.garrovio.core.graph.introspection.kind.enums.LogicOperation
import kotlinx.serialization.Serializable

/**
 * Each property type must be serializable too.
 */
@Serializable
data class FilterColumnByRule(
    val columnId : String?,
    val filterKind : FilterKind,
    val value : String ,
    val additionalValue : String ,
    val logicOperation: LogicOperation
)
