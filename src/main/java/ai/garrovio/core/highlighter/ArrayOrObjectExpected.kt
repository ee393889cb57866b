/*
 * Error highlighter for a type that is neither an array nor an object; both the message and
 * toString quote the actual FieldType.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class ArrayOrObjectExpected(
    val actualType: FieldType
): ErrorHighlighter {
    override val displayText: String
        get()= "ArrayType or ObjectType expected, not '${actualType}'"
    override fun toString() = "ArrayOrObjectExpected(actualType='$actualType')"
}
