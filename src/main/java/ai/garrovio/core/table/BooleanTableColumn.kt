/*
 * Holds one column of nullable boolean cells with its field metadata and is serializable under a
 * fixed name; every operation returns a new column instead of changing this one.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BooleanTableColumn")
class BooleanTableColumn(
    override val fieldInfo: FieldInfo,
    override val values: List<Boolean?>
) : TableColumn() {
    override val type: TableColumnType = TableColumnType.BooleanColumn

    /**
     * Filters by row index, not by value: values [true, null, false] with predicate i != 1 keeps
     * [true, false].
     */
    override fun copyWithRowsFilter(predicate: (Int) -> Boolean): BooleanTableColumn {
        return BooleanTableColumn(
            fieldInfo,
            values.filterIndexed { i, _ -> predicate(i) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun copyWithRows(predicate: (List<Any?>) -> List<Any?>): TableColumn {
        return BooleanTableColumn(fieldInfo, predicate(values) as List<Boolean?>)
    }

    /**
     * This method and copyUsed reuse the same values list and change only modificationStatus in
     * the copied fieldInfo.
     */
    override fun copyUnaltered() = BooleanTableColumn(
        fieldInfo.copy(modificationStatus = FieldModificationStatus.Unaltered),
        values
    )

    override fun copyUsed() = BooleanTableColumn(
        fieldInfo.copy(modificationStatus = FieldModificationStatus.Used),
        values
    )

    override fun withFieldInfo(fieldInfo: FieldInfo): TableColumn = BooleanTableColumn(fieldInfo, values)
}
