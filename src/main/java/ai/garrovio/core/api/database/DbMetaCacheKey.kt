/*
 * Five fields combine into a data-class key; equality and hash cover all five.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.identifiers.ConnectorId

data class DbMetaCacheKey(
    val unitType: String,
    val unit: String,
    val dbName: String,
    val schema: String,
    val connectorId: ConnectorId,
)
