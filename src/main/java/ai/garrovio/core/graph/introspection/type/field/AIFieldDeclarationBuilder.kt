/*
 * Lets callers edit an AIFieldDeclaration through mutable name, type, format and description
 * properties, then produce a result. build makes a new declaration from the current values only
 * when hasChanges reports an edit.
 */
package ai.garrovio.core.graph.introspection.type.field

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.introspection.field.AIFieldDeclaration
import ai.garrovio.types.graph.expression.FieldType

@ElementBuilderMarker
class AIFieldDeclarationBuilder(type: AIFieldDeclaration):ElementBuilder<AIFieldDeclaration>(type, AIFieldDeclarationIntrospection){
    var name:String by TPropertyDelegate()
    var type:FieldType by TPropertyDelegate()
    var format:String by TPropertyDelegate()
    var description:String by TPropertyDelegate()
    override fun build():AIFieldDeclaration{
        // When nothing was edited, the builder hands back the base element itself instead of
        // making a new object.
        return if(hasChanges())AIFieldDeclaration(
                getValue("name"),
                getValue("type"),
                getValue("format"),
                getValue("description")
                )
                else baseElement
    }
}
