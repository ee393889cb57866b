/*
 * Describes FieldDeclaration for the introspection base. Each of its four members is registered
 * through addField with its property reference, the introspection of its value type and UI
 * properties. properties lists them in a fixed order, and createBuilder hands a FieldDeclaration
 * to a FieldDeclarationBuilder.
 */
package ai.garrovio.core.graph.introspection.type.field

import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.FieldTypeIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection

object FieldDeclarationIntrospection : TypeIntrospectionBase<FieldDeclaration>() {
    /**
     * Built with the no-argument constructor; SelectedFieldIntrospection reuses this value inside
     * its own default.
     */
    override val defaultValue = FieldDeclaration()

    val name = addField(
        FieldDeclaration::name,
        StringTypeIntrospection,
        uiProperties = PropertiesBagMap(
            Property.humanName to "name",
        )
    )

    /**
     * Only field with a placeholder, and it passes its pairs through mapOf rather than as direct
     * arguments.
     */
    val type = addField(
        FieldDeclaration::type,
        FieldTypeIntrospection,
        uiProperties = PropertiesBagMap(
            mapOf(
                Property.humanName to "type",
                Property.placeholder to "Select type"
            )
        )
    )

    val format = addField(
        FieldDeclaration::format,
        StringTypeIntrospection,
        uiProperties = PropertiesBagMap(
            Property.humanName to "format",
        )
    )

    val id = addField(
        FieldDeclaration::id,
        StringTypeIntrospection,
        uiProperties = PropertiesBagMap(
            Property.humanName to "id",
        )
    )

    /**
     * Lists the four fields in declaration order; a field registered with addField but left out
     * here is not part of properties.
     */
    override val properties = listOf(name, type, format, id)

    override fun createBuilder(value: FieldDeclaration) = FieldDeclarationBuilder(value)
}
