/*
 * Holds one column as CBOR-serializable raw bytes with its field metadata, data hash and count,
 * compared by byte content rather than array identity.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo

import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString

@Serializable
data class TableColumnRaw(
    @ByteString
    val raw: ByteArray,
    val fieldInfo: FieldInfo,
    val dataHash: Int,
    val size: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableColumnRaw) return false

        // Checks the hash and metadata before the byte arrays; size is ignored by both equality
        // and hashing.
        if (dataHash != other.dataHash) return false
        if (fieldInfo != other.fieldInfo) return false
        return raw.contentEquals(other.raw)
    }

    override fun hashCode(): Int {
        var result = raw.contentHashCode()
        result = 31 * result + fieldInfo.hashCode()
        result = 31 * result + dataHash
        return result
    }

    fun withFieldInfo(fieldInfo: FieldInfo): TableColumnRaw {
        return TableColumnRaw(raw, fieldInfo, dataHash, size)
    }

    fun isEmptyData(): Boolean {
        // A zero- or one-byte payload counts as empty.
        return raw.isEmpty() || raw.size == 1
    }
}
