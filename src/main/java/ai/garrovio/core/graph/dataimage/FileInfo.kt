/*
 * Serializable reference to a data source that pairs its id with its properties and feeds both
 * into a hashed id.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.api.sources.EmptyDataSourceProperties
import ai.garrovio.types.identifiers.DataSourceId
import ai.garrovio.types.identifiers.HashedIdBuilder
import ai.garrovio.types.identifiers.ProvidesHashedId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.FileInfo")
data class FileInfo(
    val dataSourceId: DataSourceId,
    val dataSourceProperties: DataSourceProperties = EmptyDataSourceProperties.emptyDataSourceProperties
) : ProvidesHashedId {


    /**
     * Read from the properties on each access rather than stored.
     */
    val type: DataSourceType
        get() = dataSourceProperties.dataSourceType


    override fun appendHash(builder: HashedIdBuilder) {
        builder.appendHash(dataSourceId.id)
        // The properties contribute only their hashCode, so this hash depends on how that
        // properties type implements hashCode.
        builder.appendHash(dataSourceProperties.hashCode())
    }


    /**
     * True when either the id or the properties is empty, not only when both are.
     */
    fun isEmpty(): Boolean {
        return dataSourceId.isEmpty() || dataSourceProperties.isEmpty()
    }


    companion object {
        /**
         * Shared instance built from the empty id, with the default empty properties.
         */
        val emptyFileInfo = FileInfo(
            dataSourceId = DataSourceId.emptyDataSourceId
        )
    }


}
