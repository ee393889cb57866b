/*
 * Holds the CSV parsing settings chosen for a file as an immutable, serializable value and turns
 * them into CsvDataSourceProperties for a data source. Every onChange or onUse method returns a
 * modified copy and leaves the receiver unchanged, so callers must keep the returned instance. The
 * separator, quoting, escaping and charset settings are AutoOrUserProperty values, and the string
 * getters read them through the imported toString extension.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.tools.config.GarrovioConfig
import ai.garrovio.types.api.sources.AutoOrUserProperty
import ai.garrovio.types.api.sources.AutoOrUserPropertySerializer
import ai.garrovio.types.api.sources.CsvDataSourceProperties
import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.api.sources.PropertyLabelValue
import ai.garrovio.types.api.sources.toString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name is what kotlinx.serialization writes as the type discriminator, so the
 * stored form does not depend on the Kotlin class name or package.
 */
@SerialName("ai.garrovio.graph.data.CsvFileFormat")
@Serializable
data class CsvFileFormat(
    override val headerRow: Boolean = true,
    override val inferTypesFromData: Boolean = true,
    val maxColumns: Int = GarrovioConfig.csv.maxColumns,
    val maxCharsPerColumn: Int = GarrovioConfig.csv.maxSymbols,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val lineSeparatorChar: AutoOrUserProperty<String> = AutoOrUserProperty.autoDefaultNewLine,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val separatorChar: AutoOrUserProperty<String> = AutoOrUserProperty.autoDefaultSeparator,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val quoteChar: AutoOrUserProperty<String> = AutoOrUserProperty.userDefaultQuotation,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val escapeChar: AutoOrUserProperty<String> = AutoOrUserProperty.userDefaultQuotation,
    @Serializable(with = AutoOrUserPropertySerializer::class)
    val charset: AutoOrUserProperty<String> = AutoOrUserProperty.userDefaultEncoding,
) : FileFormat {
    /**
     * Each string getter is recomputed from its wrapped property on every read, so it always
     * matches the setting held by this copy.
     */
    val lineSeparatorString: String
        get() = lineSeparatorChar.toString

    val separatorString: String
        get() = separatorChar.toString

    val charsetString: String
        get() = charset.toString

    val quoteCharString: String
        get() = quoteChar.toString

    val escapeCharString: String
        get() = escapeChar.toString

    override val dataSourceType: DataSourceType
        get() = DataSourceType.CSV

    /**
     * The size arrives as a Long and is passed on as its decimal text, and the companion's label
     * lists go along so consumers can offer the selectable values.
     */
    override fun toDataSourceProperties(filePath: String, fileSize: Long): DataSourceProperties {
        return CsvDataSourceProperties(
            filePath = filePath,
            labelValue = CSV_PROPERTIES,
            lineSeparatorChar = lineSeparatorChar,
            separatorChar = separatorChar,
            headerRow = headerRow,
            quoteChar = quoteChar,
            escapeChar = escapeChar,
            charset = charset,
            inferTypesFromData = inferTypesFromData,
            maxColumns = maxColumns,
            maxCharsPerColumn = maxCharsPerColumn,
            fileSize = fileSize.toString(),
        )
    }

    /**
     * Returns the shared singleton object as the descriptor, not a per-instance value.
     */
    override val introspectionDescriptor: CsvFileFormatIntrospection
        get() = CsvFileFormatIntrospection

    fun onChangeHeaderRow(value: Boolean): CsvFileFormat = copy(headerRow = value)

    fun onChangeInferTypesFromData(value: Boolean): CsvFileFormat = copy(inferTypesFromData = value)

    /**
     * This setter also turns off auto mode before storing the user value. The quote, escape and
     * charset setters below only replace the user value and leave their auto flag as it was.
     */
    fun onChangeSeparatorChar(value: String): CsvFileFormat = copy(
        separatorChar = separatorChar.withIsAuto(false)
            .withUserValue(value)
    )

    /**
     * Only the auto flag changes here, since no user value is passed.
     */
    fun onUseAutoSeparatorChar(): CsvFileFormat = copy(separatorChar = separatorChar.withIsAuto(true))

    fun onChangeQuoteChar(value: String): CsvFileFormat = copy(
        quoteChar = quoteChar.withUserValue(value)
    )

    fun onChangeEscapeChar(value: String): CsvFileFormat = copy(
        escapeChar = escapeChar.withUserValue(value)
    )

    fun onChangeCharset(value: String): CsvFileFormat = copy(
        charset = charset.withUserValue(value)
    )

    /**
     * The value is stored as given with no range check, so 0 or a negative count is kept.
     */
    fun onChangeMaxColumns(value: Int): CsvFileFormat = copy(maxColumns = value)

    fun onChangeMaxCharsPerColumn(value: Int): CsvFileFormat = copy(maxCharsPerColumn = value)

    private companion object {
        // Selectable user values, keyed by the property they apply to
        val CSV_PROPERTIES: Map<String, Array<PropertyLabelValue>> by lazy {
            // Built once, on first use, by the lazy delegate and shared by every instance. Each
            // array pairs a display label with the literal string for that setting; for example,
            // Tab maps to a tab character.
            mapOf(
                "lineSeparatorCharUserValue" to arrayOf(
                    PropertyLabelValue("Windows", "\r\n"),
                    PropertyLabelValue("Unix", "\n"),
                    PropertyLabelValue("MacOS", "\r")
                ),
                "separatorCharUserValue" to arrayOf(
                    PropertyLabelValue("Comma", ","),
                    PropertyLabelValue("Semicolon", ";"),
                    PropertyLabelValue("Tab", "\t"),
                    PropertyLabelValue("Space", " ")
                )
            )
        }

    }
}
