/*
 * Holds a serializable field declaration of name, type, format and description, with defaults of
 * empty strings and a string primitive type. The companion builds instances from a field name
 * alone or from any IGarrovioFieldWithDescription, filling missing format and description.
 * Instances turn into a FieldElement, or into a copy with a new name, type and format.
 */
package ai.garrovio.core.graph.introspection.field

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.type.field.AIFieldDeclarationIntrospection
import ai.garrovio.types.graph.expression.FieldElement
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.field.CompiledField
import ai.garrovio.types.graph.field.IGarrovioFieldWithDescription
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("AIFieldDeclaration")
@Serializable
public data class AIFieldDeclaration(
    public override val name: String = "",
    public override val type: FieldType = PrimitiveType.String,
    public override val format: String = "",
    public override val description: String = "",
) : SupportsIntrospection,
    TypeKindProvider,
    IGarrovioFieldWithDescription {
    public override val introspectionDescriptor: AIFieldDeclarationIntrospection
        get() = AIFieldDeclarationIntrospection

    public override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Type

    public fun toFieldElement(): FieldElement {
        return FieldElement(
            name = name,
            type = type,
            format = format,
            description = description
        )
    }

    /**
     * A null format becomes an empty string, and the description carries over from this instance.
     */
    public override fun makeCopy(name: String, type: FieldType, format: String?): IGarrovioFieldWithDescription {
        return this.copy(
            name = name,
            type = type,
            format = format ?: "",
        )
    }

    public companion object {
        /**
         * Only the type differs from the constructor defaults, so format and description stay
         * empty.
         */
        public fun default(name: String): AIFieldDeclaration {
            return AIFieldDeclaration(
                name = name,
                type = PrimitiveType.default,
            )
        }

        /**
         * For example, a field with format "" or null takes its type's formatOrDefault(), and a
         * null description becomes "".
         */
        public fun build(fieldInfo: IGarrovioFieldWithDescription): AIFieldDeclaration {
            return AIFieldDeclaration(
                name = fieldInfo.name,
                type = fieldInfo.type,
                // A missing or empty format falls back to the type's default format
                format = fieldInfo.format.takeUnless { it.isNullOrEmpty() } ?: fieldInfo.type.formatOrDefault(),
                description = fieldInfo.description ?: ""
            )
        }
    }

    /**
     * Generated once per instance on first access; being outside the constructor, it is left out
     * of equals, hashCode and serialization, and each copy gets its own id.
     */
    public val id: String by lazy {
        CompiledField.generateId()
    }
}
