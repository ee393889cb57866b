/*
 * Describes how a CSV file format is read and edited field by field. The object supplies a default
 * CsvFileFormat and a builder that starts from a given value. It turns nine property references
 * into field introspections: two Boolean flags through base-class helpers, five text settings and
 * two Int limits through addField. Kotlin runs an object's initializers in declaration order, so
 * each field must be declared before the properties list that collects them.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.type.base.IntTypeIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import kotlin.reflect.KProperty1

// Its getters are the CsvFileFormat*Reference property references.
@Suppress("UNCHECKED_CAST")
object CsvFileFormatIntrospection : FileFormatIntrospection<CsvFileFormat>() {

    /**
     * Created once when the object is initialized, so every caller reads the same default
     * instance.
     */
    override val defaultValue: CsvFileFormat = CsvFileFormat()

    /**
     * The builder is seeded with the given value, so edits start from that format rather than from
     * the default.
     */
    override fun createBuilder(value: CsvFileFormat): CsvFileFormatBuilder = CsvFileFormatBuilder(value)

    /**
     * The cast is unchecked, as the suppression shows, so the Boolean value type rests on the
     * reference itself and a wrong type would only fail when a value is read.
     */
    val headerRow = createHeaderRowIntrospection(CsvFileFormatHeaderRowReference as KProperty1<CsvFileFormat, Boolean>)
    val inferTypesFromData =
        createInferTypesFromDataIntrospection(CsvFileFormatInferTypesFromDataReference as KProperty1<CsvFileFormat, Boolean>)
    /**
     * The text settings are introspected as strings, whatever the field names suggest.
     */
    val lineSeparatorChar = addField(CsvFileFormatLineSeparatorStringReference as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val separatorChar = addField(CsvFileFormatSeparatorStringReference as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val quoteChar = addField(CsvFileFormatQuoteCharStringReference as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val escapeChar = addField(CsvFileFormatEscapeCharStringReference as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val charset = addField(CsvFileFormatCharsetStringReference as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    /**
     * Int fields use IntTypeIntrospection.
     */
    val maxColumns = addField(CsvFileFormatMaxColumnsReference as KProperty1<CsvFileFormat, Int>, IntTypeIntrospection)
    val maxCharsPerColumn = addField(CsvFileFormatMaxCharsPerColumnReference as KProperty1<CsvFileFormat, Int>, IntTypeIntrospection)

    /**
     * Field order follows this list; it must stay below the field declarations, or it would
     * capture fields that are not yet initialized.
     */
    override val properties = listOf(
        headerRow, inferTypesFromData, lineSeparatorChar, separatorChar, quoteChar, escapeChar, charset, maxColumns, maxCharsPerColumn
    )
}
