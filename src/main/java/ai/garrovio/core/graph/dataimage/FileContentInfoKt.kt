@file:JvmName("FileContentInfoKt")

package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.ImportSchema
import ai.garrovio.types.api.sources.CsvDataSourceProperties
import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.EmptyDataSourceProperties
import ai.garrovio.types.api.sources.UnknownDataSourceProperties
import ai.garrovio.types.api.sources.XlsDataSourceProperties

val ImportSchema.fileSchema: FileSchema
    get() = FileSchema(
        fields = fields,
        rowsCount = rowsCount,
        columnsCount = columnsCount,
        typesInferred = typesInferred,
        suggestedName = suggestedName
    )

fun DataSourceProperties.getFileFormat(): FileFormat =
    when (this) {
        is CsvDataSourceProperties -> {
            CsvFileFormat(
                headerRow = headerRow,
                inferTypesFromData = inferTypesFromData,
                maxColumns = maxColumns,
                maxCharsPerColumn = maxCharsPerColumn,
                lineSeparatorChar = lineSeparatorChar,
                separatorChar = separatorChar,
                quoteChar = quoteChar,
                escapeChar = escapeChar,
                charset = charset
            )
        }

        is XlsDataSourceProperties -> {
            XlsFileFormat(
                headerRow = headerRow,
                inferTypesFromData = inferTypesFromData,
                workSheetIndex = workSheetIndex,
            )
        }

        is EmptyDataSourceProperties -> {
            EmptyFileFormat
        }

        is UnknownDataSourceProperties -> {
            UnknownFileFormat(
                headerRow = headerRow,
                inferTypesFromData = inferTypesFromData
            )
        }
    }

val fileContentWithEmptyFileFormatIntrospection = FileContentInfoIntrospection(EmptyFileFormatIntrospection)

val fileContentWithCsvFileFormatIntrospection = FileContentInfoIntrospection(CsvFileFormatIntrospection)

val fileContentWithXlsFileFormatIntrospection =
    FileContentInfoIntrospection(XlsFileFormatIntrospection)

val fileContentWithUnknownFileFormatIntrospection =
    FileContentInfoIntrospection(
        UnknownFileFormatIntrospection
    )
