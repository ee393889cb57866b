/*
 * Serializable database metadata tied to one connector, where only the connector id is required.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.identifiers.ConnectorId
import ai.garrovio.types.identifiers.ConnectorIdSerializer
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input that lacks any of the other fields.
 */
@Serializable
data class DatabaseMetaInfo(
    @Serializable(with = ConnectorIdSerializer::class)
    val connectorId: ConnectorId,
    val dbNames: Array<String>? = null,
    val schemas: Array<String>? = null,
    val unitNames: Array<DatabaseUnitName>? = null,
    val meta: DatabaseUnit? = null
)
