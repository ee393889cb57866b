/*
 * Describes one database table reached through a connection, identified by catalog, schema and
 * table names plus a table type, and serializable under a fixed name. It assigns an id at most
 * once, reports whether enough names are set to locate the table, and turns its fields into a
 * connector metadata request.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.connectors.ConnectorMetaRequest
import ai.garrovio.types.identifiers.DataImageId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "ai.garrovio.graph.data.DatabaseDataImage")
data class DatabaseDataImage(
    override val id: DataImageId,
    override val connection: Connection,
    val catalogName: String,
    val schemaName: String,
    val tableName: String,
    val tableType: TableType
) : DataImage {

    override val name: String
        get() = tableName

    companion object {
        /**
         * Placeholder instance with blank names and the TABLE type.
         */
        val empty = DatabaseDataImage(
            DataImageId.emptyDataImageId,
            Connection.empty,
            "",
            "",
            "",
            TableType.TABLE
        )
    }

    override fun withId(newId: Int): DataImage =
        when {
            // The id is replaced only when the current one is empty, so a later call ignores newId
            // and returns this same instance.
            this.id.isEmpty() -> copy(id = DataImageId(newId))
            else -> this
        }

    override val isFilled: Boolean get() {
        // The catalog counts as set whenever the connection does not require one, so with a blank
        // catalog, a set schema and table "orders", this returns true.
        val catalogFilled = if (!connection.requiresCatalog()) {
            true
        } else {
            this.catalogName != StringTypeIntrospection.defaultValue
        }
        // The table name is checked for blankness rather than against the default, so a name of
        // only spaces fails.
        return catalogFilled &&
            this.schemaName != StringTypeIntrospection.defaultValue &&
            this.tableName.isNotBlank()
    }

    override val introspectionDescriptor: DatabaseDataImageIntrospection
        get() = DatabaseDataImageIntrospection

    // Request for the connector metadata of this table
    val connectorMetaRequest: ConnectorMetaRequest
        get() = ConnectorMetaRequest(
            connection.connectorId,
            catalogName,
            schemaName,
            tableName,
            tableType.toString()
        )
}
