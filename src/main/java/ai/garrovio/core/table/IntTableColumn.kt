/*
 * Holds one table column of nullable longs with its field metadata and derives new columns from it
 * rather than changing it. Rows can be kept by index, the value list transformed, or the field's
 * modification status or whole FieldInfo replaced.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IntTableColumn")
public class IntTableColumn(
    override val fieldInfo: FieldInfo,
    override val values: List<Long?>
) : TableColumn() {
    override val type: TableColumnType = TableColumnType.IntColumn

    override fun copyWithRowsFilter(predicate: (Int) -> Boolean): IntTableColumn =
        IntTableColumn(fieldInfo, this.values.filterIndexed { index, _ -> predicate(index) })
    /**
     * The transform gets the whole value list, and whatever list it returns is taken as the new
     * column's List<Long?>.
     */
    override fun copyWithRows(predicate: (List<Any?>) -> List<Any?>): TableColumn =
        IntTableColumn(fieldInfo, predicate(values) as List<Long?>)
    /**
     * Only the modification status in the FieldInfo changes; the new column receives this column's
     * values list object, not a copy.
     */
    override fun copyUnaltered(): IntTableColumn =
        IntTableColumn(fieldInfo.copy(modificationStatus = FieldModificationStatus.Unaltered), values)
    override fun copyUsed(): IntTableColumn =
        IntTableColumn(fieldInfo.copy(modificationStatus = FieldModificationStatus.Used), values)
    override fun withFieldInfo(fieldInfo: FieldInfo): TableColumn = IntTableColumn(fieldInfo, values)
}
