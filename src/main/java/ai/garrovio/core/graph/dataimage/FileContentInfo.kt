/*
 * Describes an imported file's content as a serializable value: its format, schema, creation and
 * update times, and optional permissions. The extension helpers below turn data-source properties
 * into a FileFormat and an ImportSchema into a FileSchema. The introspection descriptor is picked
 * by format from four shared instances declared at the end.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.ImportSchema
import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.tools.config.GarrovioConfig
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.api.sources.CsvDataSourceProperties
import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.EmptyDataSourceProperties
import ai.garrovio.types.api.sources.UnknownDataSourceProperties
import ai.garrovio.types.api.sources.XlsDataSourceProperties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.FileContentInfo")
data class FileContentInfo(
    val fileFormat: FileFormat,
    val schema: FileSchema,
    val createdAt: String,
    val updatedAt: String,
    val permissions: Permissions? = null,
) : SupportsIntrospection, TypeKindProvider {

    // Computed once on construction; a serialized value takes precedence when present.
    val fitsIntoSample = GarrovioConfig.sampling.defaultSampleSize >= schema.rowsCount

    companion object {
        /**
         * Placeholder with EmptyFileFormat, the empty schema, blank timestamps and no permissions,
         * so isFilled is false for it.
         */
        val emptyFileContent = FileContentInfo(
            EmptyFileFormat,
            FileSchema.emptyFileSchema,
            "",
            "",
            null,
        )
    }

    /**
     * False for the EmptyFileFormat singleton and for any UnknownFileFormat, so only CSV and XLS
     * content counts as filled.
     */
    val isFilled get() = fileFormat != EmptyFileFormat && fileFormat !is UnknownFileFormat

    /**
     * This when has no else branch, so the compiler requires these four branches to cover every
     * FileFormat. A new format needs its own branch and a matching shared descriptor below. Each
     * call returns one of the shared instances rather than a new object.
     */
    override val introspectionDescriptor
        get() = when (this.fileFormat) {
            is EmptyFileFormat -> fileContentWithEmptyFileFormatIntrospection
            is CsvFileFormat -> fileContentWithCsvFileFormatIntrospection
            is XlsFileFormat -> fileContentWithXlsFileFormatIntrospection
            is UnknownFileFormat -> fileContentWithUnknownFileFormatIntrospection
        }

    /**
     * The same kind is reported whatever the format.
     */
    override val typeKind: TypeKindEnum get() = TypeKindEnum.Type
}

/**
 * Copies the five schema values one to one and recomputes nothing.
 */
val ImportSchema.fileSchema: FileSchema
    get() = FileSchema(
        fields = fields,
        rowsCount = rowsCount,
        columnsCount = columnsCount,
        typesInferred = typesInferred,
        suggestedName = suggestedName
    )

/**
 * CSV keeps every parsing setting, and XLS keeps its header, inference flag and worksheet index.
 */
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
            // Only headerRow and inferTypesFromData carry over for unknown sources.
            UnknownFileFormat(
                headerRow = headerRow,
                inferTypesFromData = inferTypesFromData
            )
        }
    }

/**
 * Built once and shared by every FileContentInfo with a matching format.
 */
val fileContentWithEmptyFileFormatIntrospection = FileContentInfoIntrospection(EmptyFileFormatIntrospection)

val fileContentWithCsvFileFormatIntrospection = FileContentInfoIntrospection(CsvFileFormatIntrospection)

val fileContentWithXlsFileFormatIntrospection =
    FileContentInfoIntrospection(XlsFileFormatIntrospection)

val fileContentWithUnknownFileFormatIntrospection =
    FileContentInfoIntrospection(
        UnknownFileFormatIntrospection
    )
