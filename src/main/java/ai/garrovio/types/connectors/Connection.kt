package ai.garrovio.types.connectors

import ai.garrovio.types.identifiers.ConnectorId
import kotlinx.serialization.Serializable

// The connector a data image reads from, and what kind of source it is
@Serializable
data class Connection(
    val connectorId: ConnectorId,
    val kind: Kind,
    // Whether the database groups its schemas in catalogs that must be chosen
    val hasCatalogs: Boolean = false,
) {
    enum class Kind {
        EMPTY,
        LOCAL_FILE,
        DATASET,
        DATABASE,
    }

    fun isDatabase(): Boolean = kind == Kind.DATABASE

    fun isLocalFile(): Boolean = kind == Kind.LOCAL_FILE

    fun isDataset(): Boolean = kind == Kind.DATASET

    fun requiresCatalog(): Boolean = isDatabase() && hasCatalogs

    companion object {
        val empty: Connection = Connection(ConnectorId(0), Kind.EMPTY)
        val localFileConnection: Connection = Connection(ConnectorId(0), Kind.LOCAL_FILE)
        val tabulaDriveConnection: Connection = Connection(ConnectorId(0), Kind.DATASET)
    }
}
