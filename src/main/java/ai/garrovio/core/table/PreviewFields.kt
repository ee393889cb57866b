/*
 * Holds the list of FieldInfo of a preview.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo

data class PreviewFields(
    val fields: List<FieldInfo>
)
