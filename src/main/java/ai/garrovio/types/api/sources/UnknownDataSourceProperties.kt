/*
 * Serialized under the name "unknown" as a subtype of the sealed DataSourceProperties, it keeps
 * the path, the reading flags and the optional size.
 */
package ai.garrovio.types.api.sources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A file of a format that can't be read
@Serializable
@SerialName("unknown")
data class UnknownDataSourceProperties(
    override val filePath: String,
    val headerRow: Boolean = false,
    val inferTypesFromData: Boolean = false,
    override val fileSize: String? = null,
) : DataSourceProperties {
    /**
     * This getter has no backing field, so the value is not serialized and always reads UNKNOWN.
     */
    override val dataSourceType: DataSourceType
        get() = DataSourceType.UNKNOWN
}
