/*
 * Declares suspend operations that read connector, database, column and SQL metadata. rowsCount is
 * built on databaseMetaByConnector, so implementers get it without extra code.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.connectors.ConnectorMeta
import ai.garrovio.types.connectors.ConnectorMetaRequest
import ai.garrovio.types.graph.settings.SampleSettings
import ai.garrovio.types.identifiers.ConnectorId

interface SuspendDatabaseMetaFetcher {

    suspend fun getConnectorsMeta(): List<ConnectorMeta>

    suspend fun databaseMetaByConnector(
        connectorMetaRequest: ConnectorMetaRequest
    ): List<DatabaseMetaInfo>

    suspend fun databaseMetaByConnectors(connectorMetaRequest: List<ConnectorMetaRequest>): List<DatabaseMetaInfo>

    suspend fun sqlMeta(sql: String): SqlMeta

    suspend fun connectorMetaById(connectorId: ConnectorId): ConnectorMeta

    suspend fun columnMetaByConnectors(
        connectorMetaRequest: ConnectorMetaRequest,
        sampleSettings: SampleSettings
    ): ColumnTypesMeta

    suspend fun rowsCount(
        connectorMetaRequest: ConnectorMetaRequest
    ): Long? {
        // Only the first result's row count string is used: "1200" gives 1200L, while an empty
        // list, missing meta or non-numeric text gives null.
        return databaseMetaByConnector(connectorMetaRequest)
            .firstOrNull()
            ?.meta
            ?.rowsCount
            ?.toLongOrNull()
    }

    /**
     * This default reports false unless overridden, and it is not suspending, so callers outside
     * coroutines can use it.
     */
    fun invalidateExternalCaches(): Boolean {
        return false
    }
}
