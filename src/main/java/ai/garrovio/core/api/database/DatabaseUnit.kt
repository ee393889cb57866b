/*
 * Sealed serializable base declaring a database object's name, location, kind, columns and counts
 * for subclasses to supply.
 */
package ai.garrovio.core.api.database

import ai.garrovio.core.graph.introspection.kind.enums.TableType
import kotlinx.serialization.Serializable

@Serializable
sealed class DatabaseUnit {
    abstract val name: String

    abstract val schema: String

    abstract val catalog: String?

    abstract val type: TableType

    abstract val columns: MutableList<DatabaseColumnMeta>

    abstract var rowsCount: String

    abstract var columnsCount: Int

    /**
     * Joins catalog, schema and name with dots; a null catalog appears as the text null.
     */
    fun qualified() = "$catalog.$schema.$name"
}
