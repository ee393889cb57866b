/*
 * Gathers the changeable state of one field and freezes it into a FieldInfo through build. The
 * factory methods seed it from a CompiledField or a FieldDeclaration and turn an empty format into
 * null. fromCompiledField returns the builder, so callers can still call addTable or
 * setPreviewOnly; fromFieldDeclaration builds at once.
 */
package ai.garrovio.core.graph.introspection.field

import ai.garrovio.core.graph.introspection.kind.enums.SortKind
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.field.CompiledField
import ai.garrovio.types.identifiers.NodeId

import java.util.LinkedHashSet

class FieldInfoBuilder(val id: String,
                       val idx: Int,
                       val name: String,
                       val type: FieldType,
                       val format: String?,
                       var modificationStatus: FieldModificationStatus) {

    /**
     * Starts equal to the current name, and nameChanged starts false, until a caller records a
     * rename.
     */
    var oldName: String = name

    var oldType: FieldType = type

    var typeChanged: Boolean = false
    var nameChanged: Boolean = false
    /**
     * Insertion-ordered with no duplicates, so a table added twice is listed once, in first-added
     * order, by build.
     */
    val tableSet: MutableSet<NodeId> = LinkedHashSet()
    var sortKind: SortKind? = null

    /**
     * True from the start only for Deleted fields; setPreviewOnly can turn it on, and nothing here
     * turns it off.
     */
    private var previewOnly: Boolean = modificationStatus == FieldModificationStatus.Deleted

    companion object {
        /**
         * Built once when the companion object is initialised, with blank id and name, String
         * type, no format and index 0.
         */
        val empty = FieldInfoBuilder("", 0, "", PrimitiveType.String, null, FieldModificationStatus.Unaltered)
            .build()

        fun fromCompiledField(idx: Int, field: CompiledField, modificationStatus: FieldModificationStatus): FieldInfoBuilder {
            val format = field.format?.takeIf { it.isNotEmpty() }
            return FieldInfoBuilder(field.id, idx, field.name, field.type, format, modificationStatus)
        }

        fun fromFieldDeclaration(idx: Int, field: FieldDeclaration, modificationStatus: FieldModificationStatus): FieldInfo {
            val format = field.format.takeIf { it.isNotEmpty() }
            return FieldInfoBuilder(field.id, idx, field.name, field.type, format, modificationStatus).build()
        }
    }

    fun build(): FieldInfo {
        return FieldInfo(id, idx, name, type, format, modificationStatus, oldName, nameChanged, oldType, typeChanged, sortKind, tableSet.toList(), previewOnly)
    }

    fun addTable(table: NodeId): FieldInfoBuilder {
        this.tableSet.add(table)
        return this
    }

    fun setPreviewOnly(): FieldInfoBuilder {
        previewOnly = true
        return this
    }
}
