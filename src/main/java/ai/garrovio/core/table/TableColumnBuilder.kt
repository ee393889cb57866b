/*
 * Each builder handles one column. appendCellValue casts a value according to the field's
 * PrimitiveType and stores it, and build wraps the stored list in the TableColumn of that same
 * type. Both the cast and the final column are chosen by a when over the type, so the two must
 * cover the same cases.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.types.graph.expression.PrimitiveType
import korlibs.time.Date
import korlibs.time.DateTimeTz
import korlibs.time.Time

// Collects a column's cells, each cast to the field's type, and builds the matching TableColumn
class TableColumnBuilder(
    private val previewField: FieldInfo,
    sampleSize: Int
) {
    /**
     * Holds the per-type cast functions referenced below.
     */
    private val castFunction = TableColumnCastFunction()
    /**
     * sampleSize only presizes the list; more values can still be appended.
     */
    private val values: MutableList<Any?> = ArrayList(sampleSize)

    /**
     * The cast is chosen once, at construction, so appends skip the type check. Any type not
     * listed, String included, is turned into text with toString.
     */
    private val cast: (Any) -> Any? = when (previewField.type) {
        PrimitiveType.Int -> castFunction::intColumn
        PrimitiveType.Float -> castFunction::floatColumn
        PrimitiveType.Boolean -> castFunction::booleanColumn
        PrimitiveType.Date -> castFunction::dateColumn
        PrimitiveType.DateTime -> castFunction::dateTimeColumn
        PrimitiveType.Time -> castFunction::timeColumn
        else -> { v -> v.toString() }
    }

    /**
     * A null is stored as null without a cast, so the column keeps one entry per appended value.
     */
    fun appendCellValue(value: Any?) {
        values.add(value?.let(cast))
    }

    /**
     * These casts are unchecked. They hold only if each cast function returns the element type of
     * its column, for example a Long from intColumn for IntTableColumn.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(): TableColumn = when (previewField.type) {
        PrimitiveType.Int -> IntTableColumn(previewField, values as List<Long?>)
        PrimitiveType.Float -> FloatTableColumn(previewField, values as List<Double?>)
        PrimitiveType.Boolean -> BooleanTableColumn(previewField, values as List<Boolean?>)
        PrimitiveType.Date -> DateTableColumn(previewField, values as List<Date?>)
        PrimitiveType.DateTime -> DateTimeTableColumn(previewField, values as List<DateTimeTz?>)
        PrimitiveType.Time -> TimeTableColumn(previewField, values as List<Time?>)
        else -> StringTableColumn(previewField, values as List<String?>)
    }
}
