/*
 * Answers DatabaseMetaFetcher queries from connector, database and column metadata given at
 * construction. Database and connector lookups scan their lists on every call, and column lookups
 * read the map directly.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.connectors.ConnectorMeta
import ai.garrovio.types.connectors.ConnectorMetaRequest
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.settings.SampleSettings
import ai.garrovio.types.identifiers.ConnectorId

data class DatabaseMetaStore(
    override val databaseMeta: List<DatabaseMetaInfo> = mutableListOf(),
    override val connectorMeta: List<ConnectorMeta> = mutableListOf(),
    override val columnMeta: Map<ConnectorMetaRequest, ColumnTypesMeta> = mutableMapOf()
) : DatabaseMetaFetcher {
    /**
     * Rebuilt on each access, and repeated connector ids collapse into one entry.
     */
    override val connectorsId: Set<ConnectorId>
        get() = connectorMeta.mapTo(HashSet()) { it.connectorId }

    override fun databaseMetaByConnector(connectorMetaRequest: ConnectorMetaRequest): List<DatabaseMetaInfo> {
        return databaseMeta.filter { it.connectorId == connectorMetaRequest.connectorId }
    }

    /**
     * Results follow the order of the requests, so a request given twice yields its entries twice.
     */
    override fun databaseMetaByConnectors(connectorMetaRequest: List<ConnectorMetaRequest>): List<DatabaseMetaInfo> {
        return connectorMetaRequest.flatMap { databaseMetaByConnector(it) }
    }

    /**
     * Returns the first match, or null when none exists.
     */
    override fun connectorMetaById(connectorId: ConnectorId): ConnectorMeta? {
        return connectorMeta.find { it.connectorId == connectorId }
    }

    override fun columnMetaByConnectors(
        connectorMetaRequest: ConnectorMetaRequest,
        sampleSettings: SampleSettings
    ): Map<String, FieldType>? {
        // The map is keyed by the whole request, so only an equal request finds columns; any other
        // request returns null.
        return columnMeta[connectorMetaRequest]?.columns
    }

}
