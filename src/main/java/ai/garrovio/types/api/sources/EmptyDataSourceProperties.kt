/*
 * The empty data source: an empty path, no size and type EMPTY, so isEmpty is true.
 */
package ai.garrovio.types.api.sources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// No file chosen yet
@Serializable
@SerialName("empty")
data class EmptyDataSourceProperties(
    override val filePath: String = "",
    override val fileSize: String? = null,
) : DataSourceProperties {
    /**
     * This is computed, so only the path and size are serialized.
     */
    override val dataSourceType: DataSourceType
        get() = DataSourceType.EMPTY

    companion object {
        /**
         * A shared instance built with both defaults.
         */
        val emptyDataSourceProperties: EmptyDataSourceProperties = EmptyDataSourceProperties()
    }
}
