package ai.garrovio.types.connectors

import ai.garrovio.types.identifiers.ConnectorId
import kotlinx.serialization.Serializable

// A connector and its default database and schema
@Serializable
data class ConnectorMeta(
    val connectorId: ConnectorId,
    val dbName: String?,
    val schemaName: String?,
)
