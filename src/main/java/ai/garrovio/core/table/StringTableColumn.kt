/*
 * Holds one table column of nullable strings with its field metadata; every operation returns a
 * new StringTableColumn, keeping the values or the metadata and changing only the other.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("StringTableColumn")
class StringTableColumn(
    override val fieldInfo: FieldInfo,
    override val values: List<String?>
) : TableColumn() {
    override val type: TableColumnType = TableColumnType.StringColumn

    /**
     * Keeps rows whose index passes the predicate, e.g. values ["a","b","c"] with index != 1 gives
     * ["a","c"].
     */
    override fun copyWithRowsFilter(predicate: (Int) -> Boolean) =
        StringTableColumn(
            fieldInfo,
            values.filterIndexed { index, _ -> predicate(index) }
        )

    override fun copyWithRows(predicate: (List<Any?>) -> List<Any?>): TableColumn {
        // The predicate receives the whole value list, and whatever list it returns becomes the
        // new column's values.
        return StringTableColumn(fieldInfo, predicate(values) as List<String?>)
    }


    override fun copyUnaltered() =
        StringTableColumn(
            fieldInfo.copy(modificationStatus = FieldModificationStatus.Unaltered),
            values
        )

    override fun copyUsed() =
        StringTableColumn(
            fieldInfo.copy(modificationStatus = FieldModificationStatus.Used),
            values
        )

    override fun withFieldInfo(fieldInfo: FieldInfo) =
        StringTableColumn(fieldInfo, values)
}
