/*
 * Describes SelectedField, a FieldDeclaration paired with a Boolean isDeleted flag, by registering
 * both members with addField and listing them in properties; createBuilder wraps a value in a
 * SelectedFieldBuilder.
 */
package ai.garrovio.core.graph.introspection.type.field

import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.field.SelectedField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.BooleanTypeIntrospection

object SelectedFieldIntrospection : TypeIntrospectionBase<SelectedField>() {
    /**
     * Reading FieldDeclarationIntrospection.defaultValue initializes that object first, so the
     * nested default is its FieldDeclaration().
     */
    override val defaultValue = SelectedField(
        FieldDeclarationIntrospection.defaultValue,
        BooleanTypeIntrospection.defaultValue
    )

    /**
     * Nests the field-declaration introspection, so this member's own members are described by
     * FieldDeclarationIntrospection.
     */
    val field = addField(
        SelectedField::field,
        FieldDeclarationIntrospection,
        uiProperties = PropertiesBagMap(
            Property.humanName to "field",
        )
    )

    val isDeleted = addField(
        SelectedField::isDeleted,
        BooleanTypeIntrospection,
        false,
        uiProperties = PropertiesBagMap(
            Property.humanName to "isDeleted",
        )
    )

    override val properties = listOf(field, isDeleted)

    override fun createBuilder(value: SelectedField) = SelectedFieldBuilder(value)
}
