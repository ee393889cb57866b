/*
 * Holds the inferred shape of a file, with its field declarations, row and column counts, a
 * types-inferred flag and a suggested name. Equality and hashing compare all five properties. The
 * hash feeds a table hash that also mixes in the number of elements to read and the refresh key.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.FileSchema")
data class FileSchema(
    val fields: List<FieldDeclaration>,
    val rowsCount: Long,
    val columnsCount: Int,
    val typesInferred: Boolean,
    val suggestedName: String
) {
    fun generateTableHash(elementsToRead: Long, refreshKey: RefreshKey): Int {
        // This is a plain sum: a schema hash of 10, elementsToRead of 5 and a refresh-key hash of
        // 3 give 18. Int overflow wraps silently.
        return hashCode() + elementsToRead.hashCode() + refreshKey.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as FileSchema

        if (rowsCount != other.rowsCount) return false
        if (columnsCount != other.columnsCount) return false
        if (typesInferred != other.typesInferred) return false
        if (fields != other.fields) return false
        if (suggestedName != other.suggestedName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rowsCount.hashCode()
        result = 31 * result + columnsCount
        result = 31 * result + typesInferred.hashCode()
        result = 31 * result + fields.hashCode()
        result = 31 * result + suggestedName.hashCode()
        return result
    }

    companion object {
        val emptyFileSchema = FileSchema(emptyList(), 0L, 0, false, "")
    }
}
