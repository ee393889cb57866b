package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.api.sources.withString

/**
 * Builder for [CsvFileFormat], enabling mutable editing of CSV format details.
 *
 * Fields:
 * - `headerRow` — whether the first row contains column headers
 * - `inferTypesFromData` — whether column types are inferred from the data
 * - `charsetString` — the name of the character encoding (e.g. `"UTF-8"`)
 * - `quoteCharString` — character used to quote values
 * - `escapeCharString` — character used to escape quotes within values
 * - `maxColumns` — maximum number of columns
 * - `maxCharsPerColumn` — maximum number of characters per column
 */
@ElementBuilderMarker
class CsvFileFormatBuilder(fileFormat: CsvFileFormat) :
    FileFormatBuilder<CsvFileFormat>(fileFormat, CsvFileFormatIntrospection) {

    /** Controls how the first data row is treated */
    var headerRow: Boolean by TPropertyDelegate()

    /** Controls whether column types are inferred from the data */
    var inferTypesFromData: Boolean by TPropertyDelegate()

    /** Character encoding name (e.g. `"UTF-8"`, `"ISO-8859-1"`) */
    var charsetString: String by TPropertyDelegate()

    /** Character that qualifies column values */
    var quoteCharString: String by TPropertyDelegate()

    /** Character that represents an escaped quote within a column value */
    var escapeCharString: String by TPropertyDelegate()

    var maxColumns: Int by TPropertyDelegate()

    var maxCharsPerColumn: Int by TPropertyDelegate()

    override fun build(): CsvFileFormat {
        // With no changes, the base element itself is returned rather than a new instance, so an
        // unedited builder yields the same object it was created from.
        return if (this.hasChanges()) {
            // Line and column separators are always taken from the base element, since this
            // builder exposes no fields for them. Quote, escape and charset are derived from the
            // base values with the edited strings via withString.
            CsvFileFormat(
                headerRow = this.headerRow,
                inferTypesFromData = this.inferTypesFromData,
                maxColumns = this.maxColumns,
                maxCharsPerColumn = this.maxCharsPerColumn,
                lineSeparatorChar = this.baseElement.lineSeparatorChar,
                separatorChar = this.baseElement.separatorChar,
                quoteChar = this.baseElement.quoteChar withString this.quoteCharString,
                escapeChar = this.baseElement.escapeChar withString this.escapeCharString,
                charset = this.baseElement.charset withString this.charsetString,
            )
        } else this.baseElement
    }
}
