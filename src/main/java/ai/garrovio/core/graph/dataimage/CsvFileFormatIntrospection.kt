package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.type.base.IntTypeIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import kotlin.reflect.KProperty1

// Its getters are the CsvFileFormatIntrospection*Closure2x1 property references.
@Suppress("UNCHECKED_CAST")
object CsvFileFormatIntrospection : FileFormatIntrospection<CsvFileFormat>() {

    override val defaultValue: CsvFileFormat = CsvFileFormat()

    override fun createBuilder(value: CsvFileFormat): CsvFileFormatBuilder = CsvFileFormatBuilder(value)

    val headerRow = createHeaderRowIntrospection(CsvFileFormatIntrospectionHeaderRowClosure2x1 as KProperty1<CsvFileFormat, Boolean>)
    val inferTypesFromData =
        createInferTypesFromDataIntrospection(CsvFileFormatIntrospectionInferTypesFromDataClosure2x1 as KProperty1<CsvFileFormat, Boolean>)
    val lineSeparatorChar = addField(CsvFileFormatIntrospectionLineSeparatorCharClosure2x1 as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val separatorChar = addField(CsvFileFormatIntrospectionSeparatorCharClosure2x1 as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val quoteChar = addField(CsvFileFormatIntrospectionQuoteCharClosure2x1 as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val escapeChar = addField(CsvFileFormatIntrospectionEscapeCharClosure2x1 as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val charset = addField(CsvFileFormatIntrospectionCharsetClosure2x1 as KProperty1<CsvFileFormat, String>, StringTypeIntrospection)
    val maxColumns = addField(CsvFileFormatIntrospectionMaxColumnsClosure2x1 as KProperty1<CsvFileFormat, Int>, IntTypeIntrospection)
    val maxCharsPerColumn = addField(CsvFileFormatIntrospectionMaxCharsPerColumnClosure2x1 as KProperty1<CsvFileFormat, Int>, IntTypeIntrospection)

    override val properties = listOf(
        headerRow, inferTypesFromData, lineSeparatorChar, separatorChar, quoteChar, escapeChar, charset, maxColumns, maxCharsPerColumn
    )
}
