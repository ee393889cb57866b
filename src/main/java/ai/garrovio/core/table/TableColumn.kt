/*
 * Defines the serializable sealed base for table columns, with a content hash built from the field
 * id and every value.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

private const val NULL_VALUE_HASH = 0x8000000C.toInt()

@Serializable
@SerialName("TableColumn")
sealed class TableColumn {
    abstract val fieldInfo: FieldInfo
    val id: String
        get() = fieldInfo.id

    abstract val values: List<Any?>

    abstract val type: TableColumnType

    // null elements hash to a fixed value
    val dataHash by lazy {
        // Computed once on first read: starting from the id hash, each value multiplies the total
        // by 31 and adds its hash, so ["x", null] gives (31*h + "x".hashCode())*31 +
        // NULL_VALUE_HASH.
        values.fold(fieldInfo.id.hashCode()) { acc, e -> 31 * acc + (e?.hashCode() ?: NULL_VALUE_HASH) }
    }

    abstract fun copyWithRowsFilter(predicate: (Int) -> Boolean): TableColumn
    abstract fun copyWithRows(predicate: (List<Any?>) -> List<Any?>): TableColumn

    abstract fun copyUnaltered(): TableColumn
    abstract fun copyUsed(): TableColumn

    abstract fun withFieldInfo(fieldInfo: FieldInfo): TableColumn

}
