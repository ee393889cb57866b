/*
 * Error highlighter for a column whose FieldType differs from the expected one.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class ColumnTypeError(
    private val columnName: String,
    private val expectedType: FieldType,
    val actualType: FieldType,
) : ErrorHighlighter {
    override fun toString() = "ColumnTypeError(columnName: '$columnName', expectedType: '$expectedType', actualType: '$actualType')"

    override val displayText: String
        get() = "Expected column of type '${expectedType}', not column '${columnName}' of type '${actualType}'"
}
