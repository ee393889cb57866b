/*
 * Describes the editable structure of an AIFieldDeclaration. Each property is registered with
 * addField, which takes the property's getter, the introspection for its value type and optional
 * UI hints such as placeholders. The properties list collects them in the order name, type,
 * format, id, description. defaultValue supplies a declaration built with no arguments, and
 * createBuilder passes a value to AIFieldDeclarationBuilder for editing.
 */
package ai.garrovio.core.graph.introspection.type.field

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.field.AIFieldDeclaration
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.FieldTypeIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.types.graph.expression.FieldType

object AIFieldDeclarationIntrospection : TypeIntrospectionBase<AIFieldDeclaration>(){
    val name: PropertyIntrospection<AIFieldDeclaration, String> = addField(AIFieldDeclaration::name, StringTypeIntrospection, uiProperties = PropertiesBagMap(Property.placeholder to "Column name"))
    val type: PropertyIntrospection<AIFieldDeclaration, FieldType> = addField(AIFieldDeclaration::type, FieldTypeIntrospection, uiProperties = PropertiesBagMap(Property.placeholder to "Select type"))
    val format: PropertyIntrospection<AIFieldDeclaration, String> = addField(AIFieldDeclaration::format, StringTypeIntrospection)
    val id: PropertyIntrospection<AIFieldDeclaration, String> = addField(AIFieldDeclaration::id, StringTypeIntrospection)
    val description: PropertyIntrospection<AIFieldDeclaration, String> = addField(AIFieldDeclaration::description, StringTypeIntrospection , uiProperties = PropertiesBagMap(
        Property.humanName to "Column description",
        Property.placeholder to "Describe output to help AI"))
    /**
     * Uses the no-argument constructor, so the default carries whatever default values
     * AIFieldDeclaration declares.
     */
    override val defaultValue: AIFieldDeclaration = AIFieldDeclaration()

    override val properties  = listOf(name, type, format, id, description)
    /**
     * The returned builder exposes name, type, format and description but not id.
     */
    override fun createBuilder(value: AIFieldDeclaration): AIFieldDeclarationBuilder {
        return AIFieldDeclarationBuilder(value)
    }
}
