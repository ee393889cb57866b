/*
 * Gives read access to connector and database metadata: implementers supply the raw lookups, and
 * the default methods derive matching entries, catalogs, schemas and units by filtering what
 * databaseMetaByConnector returns for one request. Catalog matching is optional and switched by
 * requiresCatalog. When a connector reports no catalogs, its configured default database name from
 * connectorMetaById is used instead.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.connectors.ConnectorMeta
import ai.garrovio.types.connectors.ConnectorMetaRequest
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.settings.SampleSettings
import ai.garrovio.types.identifiers.ConnectorId

interface DatabaseMetaFetcher {
    val databaseMeta: List<DatabaseMetaInfo>
    val connectorMeta: List<ConnectorMeta>
    val connectorsId: Set<ConnectorId>
    val columnMeta: Map<ConnectorMetaRequest, ColumnTypesMeta>

    fun meta(connectorMetaRequest: ConnectorMetaRequest, requiresCatalog: Boolean): List<DatabaseMetaInfo> {
        return databaseMetaByConnector(connectorMetaRequest)
            .asSequence()
            .filter { it.meta != null }
            .filterTo(ArrayList()) {
                // The null check is repeated because `meta` is read twice; if the second read
                // yields null, an IllegalArgumentException is thrown.
                val meta = it.meta ?: throw IllegalArgumentException("Meta request was changed after reading")
                // When requiresCatalog is false, any catalog matches, so only schema and unit name
                // decide.
                val catalogMatches = if (requiresCatalog) meta.catalog == connectorMetaRequest.dbName else true
                catalogMatches
                        && meta.schema == connectorMetaRequest.schema
                        && meta.name == connectorMetaRequest.unitName
            }
    }

    fun availableCatalogs(connectorMetaRequest: ConnectorMetaRequest): List<String> {
        val defaultDbName = defaultDbName(connectorMetaRequest.connectorId)
        val catalogs = databaseMetaByConnector(connectorMetaRequest)
            .mapNotNull(DatabaseMetaInfo::dbNames)
            .flatMap { it.toSet() }

        // For example, entries with dbNames [a, a] and [a] give [a, a], since duplicates are
        // dropped only within one entry; no catalogs at all gives [default], or an empty list when
        // the default is null.
        return catalogs.ifEmpty { listOfNotNull(defaultDbName) }
    }

    fun availableSchemas(connectorMetaRequest: ConnectorMetaRequest, requiresCatalog: Boolean): List<String> {
        return databaseMetaByConnector(connectorMetaRequest)
            .filter { !requiresCatalog || it.dbNames?.firstOrNull() == connectorMetaRequest.dbName }
            .mapNotNull(DatabaseMetaInfo::schemas)
            .flatMap { it.toSet() }
    }

    fun availableUnits(connectorMetaRequest: ConnectorMetaRequest, requiresCatalog: Boolean): List<DatabaseUnitName> {
        return databaseMetaByConnector(connectorMetaRequest)
            .filter { !requiresCatalog || it.dbNames?.firstOrNull() == connectorMetaRequest.dbName }
            .filter { it.schemas?.firstOrNull() == connectorMetaRequest.schema }
            .mapNotNull(DatabaseMetaInfo::unitNames)
            .flatMap { it.toSet() }
    }

    fun databaseMetaByConnector(connectorMetaRequest: ConnectorMetaRequest): List<DatabaseMetaInfo>

    fun databaseMetaByConnectors(connectorMetaRequest: List<ConnectorMetaRequest>): List<DatabaseMetaInfo>

    fun connectorMetaById(connectorId: ConnectorId): ConnectorMeta?

    fun columnMetaByConnectors(
        connectorMetaRequest: ConnectorMetaRequest,
        sampleSettings: SampleSettings
    ): Map<String, FieldType>?

    fun defaultDbName(connectorId: ConnectorId): String? {
        return connectorMetaById(connectorId)?.dbName
    }

    fun defaultSchemaName(connectorId: ConnectorId): String? {
        return connectorMetaById(connectorId)?.schemaName
    }
}
