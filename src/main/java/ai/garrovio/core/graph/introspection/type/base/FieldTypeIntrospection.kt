/*
 * Describes FieldType as a primitive introspected type that defaults to PrimitiveType.String.
 */
package ai.garrovio.core.graph.introspection.type.base

import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.PrimitiveType

data object FieldTypeIntrospection : PrimitiveTypeIntrospection<FieldType> {

    override fun valueOfMyType(value: Any): Boolean {
        // The is-check replaces the inherited check, so any FieldType subtype matches.
        return value is FieldType
    }

    override val defaultValue: FieldType = PrimitiveType.String
}
