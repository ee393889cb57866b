/*
 * Describes a file of unrecognised format as a serializable FileFormat: both flags default to
 * false, the source type is always UNKNOWN, and it maps onto UnknownDataSourceProperties carrying
 * the given path and size.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.api.sources.UnknownDataSourceProperties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.UnknownFileFormat")
data class UnknownFileFormat(
    override val headerRow: Boolean = false,
    override val inferTypesFromData: Boolean = false,
) : FileFormat {

    override val dataSourceType: DataSourceType
        get() = DataSourceType.UNKNOWN

    /**
     * The size is passed on as its decimal text via toString, so a Long of 2048 arrives as "2048".
     */
    override fun toDataSourceProperties(filePath: String, fileSize: Long): DataSourceProperties {
        return UnknownDataSourceProperties(
            filePath = filePath,
            headerRow = headerRow,
            inferTypesFromData = inferTypesFromData,
            fileSize = fileSize.toString()
        )
    }

    override val introspectionDescriptor: UnknownFileFormatIntrospection get() {
        return UnknownFileFormatIntrospection
    }
}
