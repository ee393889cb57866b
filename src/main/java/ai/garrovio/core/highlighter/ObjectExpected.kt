/*
 * Error highlighter for a value whose FieldType is not an object type; both texts render that type
 * through its string form.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class ObjectExpected(val actualType: FieldType) : ErrorHighlighter {
    override val displayText: String get() = "ObjectType expected, not '$actualType'"

    override fun toString(): String = "ObjectExpected(actualType='$actualType')"
}
