/*
 * Holds one table column of nullable doubles with its field metadata, and derives new columns
 * instead of changing this one: by keeping rows whose index passes a test, by transforming the
 * whole value list, or by replacing the FieldInfo. The values list is passed to the new column as
 * is, except by the two row methods.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FloatTableColumn")
public class FloatTableColumn(
    override val fieldInfo: FieldInfo,
    override val values: List<Double?>
) : TableColumn() {
    override val type: TableColumnType = TableColumnType.FloatColumn

    /**
     * The predicate sees only row positions, so for values [1.5, null, 2.0] and index != 1 the
     * result is [1.5, 2.0]; the output list's capacity is set to the full row count up front.
     */
    override fun copyWithRowsFilter(predicate: (Int) -> Boolean): FloatTableColumn =
        FloatTableColumn(fieldInfo, this.values.filterIndexedTo(ArrayList(values.size)) { index, _ -> predicate(index) })
    override fun copyWithRows(predicate: (List<Any?>) -> List<Any?>): TableColumn =
        FloatTableColumn(fieldInfo, predicate(values) as List<Double?>)
    override fun copyUnaltered(): FloatTableColumn =
        FloatTableColumn(fieldInfo.copy(modificationStatus = FieldModificationStatus.Unaltered), values)
    override fun copyUsed(): FloatTableColumn =
        FloatTableColumn(fieldInfo.copy(modificationStatus = FieldModificationStatus.Used), values)
    override fun withFieldInfo(fieldInfo: FieldInfo): TableColumn = FloatTableColumn(fieldInfo, values)
}
