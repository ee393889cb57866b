/*
 * Records a column's id, field type, data hash and value count as a key, built from either a
 * TableColumn or a TableColumnRaw.
 */
package ai.garrovio.core.table

import ai.garrovio.types.graph.expression.FieldType

data class TableColumnKeyCache(
    val columnId: String,
    val columnType: FieldType,
    val hash: Int,
    val size: Int = 0,
) {
    constructor(col: TableColumn) : this(col.id, col.fieldInfo.type, col.dataHash, col.values.size)
    constructor(col: TableColumnRaw) : this(
        col.fieldInfo.id, col.fieldInfo.type, col.dataHash, col.size
    )
}
