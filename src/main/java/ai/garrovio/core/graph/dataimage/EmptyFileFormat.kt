/*
 * A serializable file format that stands for no format. It maps to the EMPTY data source type, has
 * no header row and infers no types.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.api.sources.EmptyDataSourceProperties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.EmptyFileFormat")
data object EmptyFileFormat : FileFormat {

    override val dataSourceType: DataSourceType
        get() = DataSourceType.EMPTY

    override val introspectionDescriptor: EmptyFileFormatIntrospection
        get() = EmptyFileFormatIntrospection

    override val headerRow: Boolean
        get() = false

    override val inferTypesFromData: Boolean
        get() = false

    /**
     * Ignores the path and size and returns new empty data source properties on every call.
     */
    override fun toDataSourceProperties(filePath: String, fileSize: Long): DataSourceProperties {
        return EmptyDataSourceProperties()
    }
}
