/*
 * Pairs a FieldDeclaration with a deletion flag (false by default) as a serializable value that
 * always reports the same introspection descriptor and type kind.
 */
package ai.garrovio.core.graph.introspection.field

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.type.field.SelectedFieldIntrospection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serialized type name as SelectedField, so it does not depend on the
 * package or class path.
 */
@Serializable
@SerialName("SelectedField")
data class SelectedField(
    val field: FieldDeclaration,
    val isDeleted: Boolean = false,
) : SupportsIntrospection, TypeKindProvider {

    /**
     * Getter-only properties have no backing field, so neither this one nor typeKind is
     * serialized.
     */
    override val introspectionDescriptor: SelectedFieldIntrospection
        get() = SelectedFieldIntrospection

    /**
     * Reports Type whatever the wrapped field declares.
     */
    override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Type
}
