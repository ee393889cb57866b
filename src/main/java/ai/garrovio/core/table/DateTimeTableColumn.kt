/*
 * Holds one table column of nullable time-zoned date-times together with its field metadata, and
 * serializes the values through a dedicated list serializer. Every copy method builds a new column
 * and leaves this one untouched: the row copies replace the values and keep the metadata, while
 * the status and metadata copies replace the metadata and keep the same values list.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.datetime.ListOfDateTimeTzSerializer
import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import korlibs.time.DateTimeTz
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DateTimeTableColumn")
class DateTimeTableColumn(
    override val fieldInfo: FieldInfo,
    @Serializable(with = ListOfDateTimeTzSerializer::class)
    override val values: List<DateTimeTz?>,
) : TableColumn() {

    override val type: TableColumnType = TableColumnType.DateTimeColumn

    /**
     * The index is the row's position in values, and the result keeps the original order. For
     * example, with five values and a predicate that keeps even indices, the copy holds rows 0, 2
     * and 4.
     */
    override fun copyWithRowsFilter(predicate: (rowIndex: Int) -> Boolean): DateTimeTableColumn {
        return DateTimeTableColumn(
            fieldInfo = fieldInfo,
            values = values.filterIndexedTo(ArrayList(values.size)) { index, _ -> predicate(index) }
        )
    }

    /**
     * The transform gets the whole value list, and its result is cast straight to the new column's
     * values.
     */
    override fun copyWithRows(predicate: (List<Any?>) -> List<Any?>): TableColumn {
        return DateTimeTableColumn(
            fieldInfo = fieldInfo,
            values = predicate(values) as List<DateTimeTz?>,
        )
    }

    /**
     * Only the modification status changes, and the copy shares the same values list with this
     * column.
     */
    override fun copyUnaltered(): DateTimeTableColumn {
        return DateTimeTableColumn(
            fieldInfo = fieldInfo.copy(modificationStatus = FieldModificationStatus.Unaltered),
            values = values,
        )
    }

    override fun copyUsed(): DateTimeTableColumn {
        return DateTimeTableColumn(
            fieldInfo = fieldInfo.copy(modificationStatus = FieldModificationStatus.Used),
            values = values,
        )
    }

    override fun withFieldInfo(fieldInfo: FieldInfo): TableColumn {
        return DateTimeTableColumn(
            fieldInfo = fieldInfo,
            values = values,
        )
    }
}
