package ai.garrovio.types.api.sources

import kotlinx.serialization.Serializable

// What is known of an imported file: its path, size and the settings to read it with
@Serializable
sealed interface DataSourceProperties {
    val filePath: String
    val fileSize: String?
    val dataSourceType: DataSourceType

    fun isEmpty(): Boolean = dataSourceType == DataSourceType.EMPTY
}
