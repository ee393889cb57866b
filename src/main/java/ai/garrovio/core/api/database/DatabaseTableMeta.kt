/*
 * Describes one database table as a serializable DatabaseUnit; columnsCount defaults to the column
 * list's size only at construction, so later additions leave it unchanged.
 */
package ai.garrovio.core.api.database

import ai.garrovio.core.graph.introspection.kind.enums.TableType
import kotlinx.serialization.Serializable

@Serializable
data class DatabaseTableMeta(
    override val name: String,
    override val schema: String,
    override val catalog: String?,
    override val columns: MutableList<DatabaseColumnMeta> = mutableListOf(),
    override var rowsCount: String = "0",
    override var columnsCount: Int = columns.size
) : DatabaseUnit() {
    /**
     * Fixed to TABLE for every instance.
     */
    override val type = TableType.TABLE
}
