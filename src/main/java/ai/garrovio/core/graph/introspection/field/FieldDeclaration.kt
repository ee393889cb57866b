/*
 * Describes one field as a name, a type, a format string and an id, and reports itself to
 * introspection as a plain type kind. The companion build turns any IGarrovioField into a
 * declaration and fills a missing format from the type. makeCopy and withoutId derive variants
 * through the data-class copy. Equality checks all four properties, so declarations differing only
 * in id are unequal unless both ids are blanked.
 */
package ai.garrovio.core.graph.introspection.field

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.type.field.FieldDeclarationIntrospection
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.field.CompiledField
import ai.garrovio.types.graph.field.IGarrovioField

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FieldDeclaration")
data class FieldDeclaration(override val name: String = "",
                            override val type: FieldType = PrimitiveType.String,
                            override val format: String = "",
                            override val id: String = CompiledField.generateId()) : SupportsIntrospection, TypeKindProvider, IGarrovioField {

    override val introspectionDescriptor: FieldDeclarationIntrospection
        get() = FieldDeclarationIntrospection
    override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Type

    /**
     * Blanks the id so the copy equals any other id-less declaration with the same name, type and
     * format.
     */
    fun withoutId(): FieldDeclaration {
        return copy(id = "")
    }

    companion object {
        fun build(fieldInfo: IGarrovioField): FieldDeclaration {
            val format = fieldInfo.format
            // A null or empty format is replaced by the type's default, so a built declaration
            // carries whatever format the type supplies.
            return FieldDeclaration(fieldInfo.name, fieldInfo.type, if (format.isNullOrEmpty()) fieldInfo.type.formatOrDefault() else format, fieldInfo.id)
        }

    }

    override fun makeCopy(name: String, type: FieldType, format: String?): IGarrovioField {
        // copy keeps the existing id, and a null format is stored as an empty string because the
        // property is non-null.
        return copy(name = name, type = type, format = format ?: "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FieldDeclaration

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (format != other.format) return false

        return true
    }

    // The type contributes through its own typeHashCode() rather than hashCode()
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.typeHashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
