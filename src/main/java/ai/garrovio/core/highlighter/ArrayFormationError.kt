/*
 * Error highlighter for a property whose FieldType can't go into an array of the given type; all
 * three fields appear in both the message and toString.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class ArrayFormationError(
    val propertyName: String,
    val propertyType: FieldType,
    val arrayType: FieldType,
) : ErrorHighlighter {
    override val displayText: String
        get() = "Array of type '${arrayType}' cannot include '$propertyName' of type '${propertyType}'"
    override fun toString() = "ArrayFormationError(propertyName='$propertyName', propertyType='$propertyType', arrayType='$arrayType')"
}
