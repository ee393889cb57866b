package ai.garrovio.types.connectors

import ai.garrovio.types.identifiers.ConnectorId
import kotlinx.serialization.Serializable

// Which unit (table, view) of which database and schema of a connector is asked for
@Serializable
data class ConnectorMetaRequest(
    val connectorId: ConnectorId,
    val dbName: String,
    val schema: String,
    val unitName: String,
    val unitType: String,
)
