/*
 * Reports a property that is missing from an object type, naming both in the message.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.graph.expression.FieldType

data class PropertyNotFound(val propertyName: String, val objectType: FieldType) : ErrorHighlighter {
    /**
     * objectType is rendered through FieldType's own toString.
     */
    override val displayText: String
        get() = "Property '$propertyName' cannot be found in object of type '$objectType'"

    override fun toString(): String {
        return "PropertyNotFound(propertyName='$propertyName',objectType='$objectType')"
    }

}
