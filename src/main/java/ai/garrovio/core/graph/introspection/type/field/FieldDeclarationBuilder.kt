/*
 * Provides mutable name, type, format and id properties over a FieldDeclaration and builds the
 * result. build creates a new FieldDeclaration from the four current values only when hasChanges
 * reports an edit. Otherwise it returns the original base element unchanged.
 */
package ai.garrovio.core.graph.introspection.type.field

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import ai.garrovio.types.graph.expression.FieldType

@ElementBuilderMarker
class FieldDeclarationBuilder(type: FieldDeclaration):ElementBuilder<FieldDeclaration>(type, FieldDeclarationIntrospection){
    var name:String by TPropertyDelegate()
    var type:FieldType by TPropertyDelegate()
    var format:String by TPropertyDelegate()
    var id:String by TPropertyDelegate()

    override fun build():FieldDeclaration {
        return if(hasChanges())FieldDeclaration(
            getValue("name"),
            getValue("type"),
                getValue("format"),
                getValue("id")
        )
        else baseElement
    }

}
