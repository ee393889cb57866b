/*
 * CSV import settings, serialized under the name "csv" as one case of DataSourceProperties. The
 * line separator, separator, quote, escape and charset settings are each an AutoOrUserProperty
 * written by AutoOrUserPropertySerializer. dataSourceType is always CSV.
 */
package ai.garrovio.types.api.sources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "csv" tells this case apart from the other DataSourceProperties cases.
 */
@Serializable
@SerialName("csv")
data class CsvDataSourceProperties(
    override val filePath: String,
    // Selectable user values, keyed by the property they apply to
    val labelValue: Map<String, Array<PropertyLabelValue>>,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val lineSeparatorChar: AutoOrUserProperty<String>,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val separatorChar: AutoOrUserProperty<String>,
    val headerRow: Boolean,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val quoteChar: AutoOrUserProperty<String>,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val escapeChar: AutoOrUserProperty<String>,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val charset: AutoOrUserProperty<String>,
    val inferTypesFromData: Boolean,
    val maxColumns: Int,
    val maxCharsPerColumn: Int,
    override val fileSize: String? = null,
) : DataSourceProperties {
    /**
     * This is a computed property with no backing field, so it is not serialized.
     */
    override val dataSourceType: DataSourceType
        get() = DataSourceType.CSV
}
