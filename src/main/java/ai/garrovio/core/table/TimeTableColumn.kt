/*
 * A table column of nullable time values, serialized through a custom list serializer. Every copy
 * method builds a new column: row filtering keeps entries whose index passes the predicate, the
 * rows transform replaces the whole value list, and the status copies change only the field's
 * modification status while reusing the same value list.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.datetime.ListOfTimeSerializer
import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import korlibs.time.Time
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TimeTableColumn")
class TimeTableColumn(
    override val fieldInfo: FieldInfo,
    @Serializable(with = ListOfTimeSerializer::class)
    override val values: List<Time?>,
) : TableColumn() {

    /**
     * Fixed for every instance, so it is not a constructor parameter.
     */
    override val type: TableColumnType = TableColumnType.TimeColumn


    /**
     * A row stays only when the predicate returns true for its index, e.g. values [a, null, c]
     * with predicate index != 1 give [a, c].
     */
    override fun copyWithRowsFilter(predicate: (index: Int) -> Boolean) = TimeTableColumn(
        fieldInfo = this.fieldInfo,
        values = this.values.filterIndexed { index, _ ->
            predicate(index)
        }
    )

    /**
     * The transform gets the whole value list, and its result is cast unchecked, so it must return
     * only Time values or nulls.
     */
    override fun copyWithRows(predicate: (values: List<*>) -> List<*>): TableColumn = TimeTableColumn(
        fieldInfo = this.fieldInfo,
        values = predicate(this.values) as List<Time?>
    )

    override fun copyUnaltered() = TimeTableColumn(
        fieldInfo = this.fieldInfo.copy(
            modificationStatus = FieldModificationStatus.Unaltered
        ),
        values = this.values
    )

    override fun copyUsed() = TimeTableColumn(
        fieldInfo = this.fieldInfo.copy(
            modificationStatus = FieldModificationStatus.Used
        ),
        values = this.values
    )

    override fun withFieldInfo(fieldInfo: FieldInfo): TableColumn = TimeTableColumn(
        fieldInfo = fieldInfo,
        values = this.values
    )

}
