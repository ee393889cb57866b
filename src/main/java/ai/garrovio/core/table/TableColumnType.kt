/*
 * The kinds of table column, one for each PrimitiveType.
 */
package ai.garrovio.core.table

enum class TableColumnType {
    StringColumn,
    IntColumn,
    FloatColumn,
    BooleanColumn,
    DateColumn,
    DateTimeColumn,
    TimeColumn
}
