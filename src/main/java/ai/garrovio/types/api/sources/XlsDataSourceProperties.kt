package ai.garrovio.types.api.sources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("xls")
data class XlsDataSourceProperties(
    override val filePath: String,
    // Selectable values, keyed by the property they apply to (the work sheets by index)
    val xlsProperties: Map<String, Array<PropertyLabelValue>>,
    val headerRow: Boolean,
    val workSheetIndex: Int,
    val inferTypesFromData: Boolean,
    override val fileSize: String? = null,
) : DataSourceProperties {
    override val dataSourceType: DataSourceType
        get() = DataSourceType.XLSX
}
