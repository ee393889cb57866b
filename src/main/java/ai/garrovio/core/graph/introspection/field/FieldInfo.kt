/*
 * Holds one field's description, which is serializable and implements IGarrovioField: its id,
 * position, name, type and optional format, plus tracking state (status, previous name and type,
 * change flags), sort direction, and the node ids of its tables. The companion factory builds an
 * unaltered entry from a FieldDeclaration, and makeCopy derives variants through the data-class
 * copy.
 */
package ai.garrovio.core.graph.introspection.field

import ai.garrovio.core.graph.introspection.kind.enums.SortKind
import ai.garrovio.core.graph.introspection.type.base.BooleanTypeIntrospection
import ai.garrovio.core.graph.introspection.type.base.IntTypeIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.field.IGarrovioField
import ai.garrovio.types.identifiers.NodeId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed to "FieldInfo", so it does not follow the package or class path.
 */
@Serializable
@SerialName("FieldInfo")
data class FieldInfo(
    override val id: String = StringTypeIntrospection.defaultValue,
    val idx: Int = IntTypeIntrospection.defaultValue,
    override val name: String = StringTypeIntrospection.defaultValue,
    override val type: FieldType = PrimitiveType.String,
    override val format: String? = null,
    val modificationStatus: FieldModificationStatus = FieldModificationStatus.Unaltered,
    val oldName: String = StringTypeIntrospection.defaultValue,
    val nameChanged: Boolean = BooleanTypeIntrospection.defaultValue,
    val oldType: FieldType = PrimitiveType.String,
    val typeChanged: Boolean = BooleanTypeIntrospection.defaultValue,
    val sortDirection: SortKind? = null,
    val tables: List<NodeId> = emptyList(),
    val isPreviewOnly: Boolean = BooleanTypeIntrospection.defaultValue,
    ) : IGarrovioField {
    /**
     * Returns this same instance typed as the interface, not a copy.
     */
    val garrovioField: IGarrovioField
        get() = this

    /**
     * Throws NoSuchElementException when tables is empty, which is the state fromFieldDeclaration
     * produces.
     */
    fun firstTableNodeId(): NodeId {
        return tables.first()
    }

    /**
     * Only Unaltered and Used count as not meaningful; every other status returns false.
     */
    fun statusNotMeaningful(): Boolean =
        modificationStatus == FieldModificationStatus.Unaltered ||
            modificationStatus == FieldModificationStatus.Used

    /**
     * Every other property, including nameChanged, typeChanged, oldName and oldType, is carried
     * over unchanged.
     */
    override fun makeCopy(name: String, type: FieldType, format: String?): IGarrovioField =
        copy(name = name, type = type, format = format)

    companion object {

        // An empty format becomes null. oldType equals the current type, so the change flags start
        // consistent with no edit.
        fun fromFieldDeclaration(index: Int, field: FieldDeclaration): FieldInfo {
            return FieldInfo(
                id = field.id,
                idx = index,
                name = field.name,
                type = field.type,
                format = field.format.takeIf { it.isNotEmpty() },
                modificationStatus = FieldModificationStatus.Unaltered,
                oldName = "",
                nameChanged = false,
                oldType = field.type,
                typeChanged = false,
                sortDirection = null,
                tables = emptyList(),
                isPreviewOnly = false
            )
        }

    }
}
