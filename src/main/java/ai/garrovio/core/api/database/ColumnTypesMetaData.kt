/*
 * Wraps a map from each ConnectorMetaRequest to its ColumnTypesMeta as an inline, serializable
 * value.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.connectors.ConnectorMetaRequest
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ColumnTypesMetaData(val mapping: Map<ConnectorMetaRequest, ColumnTypesMeta>) {

    /**
     * The companion is empty, but extension functions can be declared on it.
     */
    companion object
}
