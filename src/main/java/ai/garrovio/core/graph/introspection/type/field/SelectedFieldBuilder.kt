/*
 * Wraps an existing SelectedField so its field and isDeleted values can be set through delegated
 * properties, then builds either a new SelectedField from those values or returns the original
 * unchanged.
 */
package ai.garrovio.core.graph.introspection.type.field

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import ai.garrovio.core.graph.introspection.field.SelectedField

@ElementBuilderMarker
class SelectedFieldBuilder(type: SelectedField) : ElementBuilder<SelectedField>(type, SelectedFieldIntrospection) {
    var field by TPropertyDelegate<FieldDeclaration>()
    var isDeleted by TPropertyDelegate<Boolean>()

    override fun build(): SelectedField {
        // When hasChanges reports nothing changed, the same baseElement instance is returned
        // rather than a new SelectedField.
        return if (hasChanges()) SelectedField(
            getValue("field"),
            getValue("isDeleted")
        ) else baseElement
    }
}
