/*
 * Wraps a map from string key to FieldType as an inline, serializable value with a shared empty
 * instance.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.graph.expression.FieldType
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ColumnTypesMeta(val columns: Map<String, FieldType>) {
    companion object {
        /**
         * Holds an empty map, for use when there are no column types.
         */
        val EMPTY = ColumnTypesMeta(emptyMap())
    }
}
