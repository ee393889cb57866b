/*
 * Error highlighter for a non-array type where an array is needed; its message quotes the actual
 * FieldType.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class ArrayExpected(
    val actualType: FieldType
): ErrorHighlighter {
    override val displayText: String
        get()= "ArrayType expected, not '${actualType}'"
    override fun toString() = "ArrayExpected(actualType='$actualType')"
}
