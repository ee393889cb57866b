/*
 * Pairs a SQL string with its result field declarations and an optional error, serializable
 * through kotlinx.serialization. It overrides equality and hashing because a data class would
 * otherwise compare the array by identity.
 */
package ai.garrovio.core.api.database

import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import kotlinx.serialization.Serializable

@Serializable
data class SqlMeta(
    val sql: String,
    val resultSchema: Array<FieldDeclaration> = emptyArray(),
    val error: String? = null,
) {
    // The result schema is compared by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check also rejects null and any subclass before the cast.
        if (javaClass != other?.javaClass) return false

        other as SqlMeta

        if (sql != other.sql) return false
        if (error != other.error) return false
        if (!resultSchema.contentEquals(other.resultSchema)) return false

        return true
    }

    /**
     * The hash mirrors equals by hashing the array's contents, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = sql.hashCode()
        result = 31 * result + resultSchema.contentHashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
