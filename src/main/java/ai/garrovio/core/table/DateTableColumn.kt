/*
 * Holds one table column of nullable dates, tagged "DateTableColumn" for polymorphic
 * serialization, with its list encoded by ListOfDateSerializer. Each copy method builds a new
 * column instead of changing this one, and the status copies reuse the same values list while
 * changing only the field's modification status.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.datetime.ListOfDateSerializer
import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import korlibs.time.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DateTableColumn")
class DateTableColumn(
    override val fieldInfo: FieldInfo,

    @Serializable(ListOfDateSerializer::class)
    override val values: List<Date?>
) : TableColumn() {

    override val type: TableColumnType = TableColumnType.DateColumn

    /**
     * The predicate gets each row's index, so values [d0, null, d2] with index != 1 become [d0,
     * d2].
     */
    override fun copyWithRowsFilter(predicate: (Int) -> Boolean): DateTableColumn {
        return DateTableColumn(
            this.fieldInfo,
            this.values.filterIndexed { index, _ -> predicate(index) }
        )
    }

    /**
     * The returned list must hold only Date? elements: the cast is unchecked, so wrong types fail
     * only when read.
     */
    override fun copyWithRows(predicate: (List<Any?>) -> List<Any?>): TableColumn {
        @Suppress("UNCHECKED_CAST")
        return DateTableColumn(
            this.fieldInfo,
            predicate(this.values) as List<Date?>
        )
    }

    override fun copyUnaltered(): DateTableColumn {
        return DateTableColumn(
            this.fieldInfo.copy(
                modificationStatus = FieldModificationStatus.Unaltered,
            ),
            this.values
        )
    }

    override fun copyUsed(): DateTableColumn {
        return DateTableColumn(
            this.fieldInfo.copy(
                modificationStatus = FieldModificationStatus.Used,
            ),
            this.values
        )
    }

    override fun withFieldInfo(fieldInfo: FieldInfo): TableColumn {
        return DateTableColumn(
            fieldInfo,
            this.values
        )
    }
}
