/*
 * Models a data image backed by a file as two parts: a file link (where the file is, local or
 * sync, plus its refresh key) and file content (format, schema, timestamps, permissions).
 * FileDataImage derives its name, fill state, row estimate and table hash from those parts.
 * Because it is an immutable data class, every change returns a copy. Extension builders assemble
 * images from FileInfo, ImportSchema or FileSchema. The introspection descriptor is picked from
 * eight shared values, keyed on link kind and file format.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.ImportSchema
import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.tools.config.GarrovioConfig
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DataImageId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization writes this string, not the class name, as the type discriminator, so
 * changing it changes the serialized form.
 */
@Serializable
@SerialName("ai.garrovio.graph.data.FileDataImage")
data class FileDataImage(
    override val id: DataImageId,
    val fileLink: FileLinkInfo,
    val fileContent: FileContentInfo,
    override val connection: Connection = Connection.localFileConnection,
) : DataImage {
    companion object {
        /**
         * Combines the empty id, an empty local link and empty content.
         */
        val empty : FileDataImage = FileDataImage(DataImageId.emptyDataImageId, LocalFileLinkInfo.empty, FileContentInfo.emptyFileContent)

        /**
         * The same integer becomes both the image id and the input to the local link, and the
         * content starts empty.
         */
        fun makeFileDataImage(id: Int) : FileDataImage {
            return FileDataImage(DataImageId(id), LocalFileLinkInfo.makeFileLink(id), FileContentInfo.emptyFileContent)
        }
    }

    /**
     * Assigns the id only while the current one is empty, so an id once set is never overwritten.
     * For example, empty.withId(7) gets DataImageId(7), and calling withId(9) on that result
     * returns the same instance, still with 7.
     */
    override fun withId(newId: Int): DataImage {
        return if (id.isEmpty()) {
            copy(id = DataImageId(newId))
        } else {
            this
        }
    }

    /**
     * Permissions are pushed into both the link and the content so the two parts stay in
     * agreement.
     */
    override fun withPermission(permissions: Permissions): DataImage {
        return copy(
            fileLink = fileLink.withPermission(permissions),
            fileContent = fileContent.copy(permissions = permissions)
        )
    }

    override val name get() = fileContent.schema.suggestedName

    /**
     * The image counts as filled only when both the link and the content are filled.
     */
    override val isFilled get() = fileLink.isFilled && fileContent.isFilled

    val refreshKey get() = fileLink.refreshKey

    val schema get() = fileContent.schema

    val fileFormat get() = fileContent.fileFormat

    val dataSourceType get() = fileContent.fileFormat.dataSourceType

    /**
     * When the sample covers the whole file, the schema's exact row count is used. Otherwise the
     * configured default sample size stands in as the estimate.
     */
    val estimatedRows get() = if (fileContent.fitsIntoSample) { schema.rowsCount } else {GarrovioConfig.sampling.defaultSampleSize}

    /**
     * The link's refresh key is passed in alongside the schema and the element count.
     */
    fun generateTableHash(elementsToRead: Long) : Int = schema.generateTableHash(elementsToRead, fileLink.refreshKey)

    /**
     * Replaces only the schema, keeping format, timestamps and permissions.
     */
    fun withSchema(schema: FileSchema) : FileDataImage {
        return copy(fileContent = fileContent.copy(schema = schema))
    }

    override val introspectionDescriptor: FileDataImageIntrospection
        get() {
            // Both when expressions have no else branch, so they compile only while every link
            // kind and file format is covered. A new subtype needs a matching descriptor and
            // branch here.
            return when(fileLink) {
                is SyncFileLinkInfo ->
                    when (fileContent.fileFormat) {
                        is CsvFileFormat -> fileDataImageWithSyncCsvFileIntrospection
                        is XlsFileFormat -> fileDataImageWithSyncXlsFileIntrospection
                        is EmptyFileFormat -> fileDataImageWithSyncEmptyFileIntrospection
                        is UnknownFileFormat -> fileDataImageWithSyncUnknownFileIntrospection
                    }
                is LocalFileLinkInfo ->
                    when (fileContent.fileFormat) {
                        is CsvFileFormat -> fileDataImageWithLocalCsvFileIntrospection
                        is XlsFileFormat -> fileDataImageWithLocalXlsFileIntrospection
                        is EmptyFileFormat -> fileDataImageWithLocalEmptyFileIntrospection
                        is UnknownFileFormat -> fileDataImageWithLocalUnknownFileIntrospection
                    }
            }
        }
}

/**
 * Always builds a local link with a fresh refresh key, using the file path as both path and name.
 * A missing or non-numeric file size becomes 0. The schema starts empty and the timestamps are
 * left empty.
 */
val FileInfo.fileDataImage: FileDataImage
    get() = FileDataImage(
        id = dataSourceId.dataImageId,
        fileLink = LocalFileLinkInfo(
            id = dataSourceId.fileLinkId,
            filePath = dataSourceProperties.filePath,
            refreshKey = RefreshKey(),
            fileSize = dataSourceProperties.fileSize?.toLongOrNull() ?: 0,
            name = dataSourceProperties.filePath
        ),
        fileContent = FileContentInfo(
            fileFormat = dataSourceProperties.getFileFormat(),
            schema = FileSchema.emptyFileSchema,
            createdAt = "",
            updatedAt = ""
        )
    )

/**
 * The schema fields are copied one by one from the import schema, and the format comes from its
 * data source properties. Permissions default to null.
 */
fun ImportSchema.toFileDataImage(
    dataImageId: DataImageId,
    fileLink: FileLinkInfo,
    createdAt: String,
    updatedAt: String,
    permissions: Permissions? = null
): FileDataImage =
    FileDataImage(
        id = dataImageId,
        fileLink = fileLink,
        fileContent = FileContentInfo(
            fileFormat = dataSourceProperties.getFileFormat(),
            schema = FileSchema(
                fields,
                rowsCount,
                columnsCount,
                typesInferred,
                suggestedName
            ),
            createdAt = createdAt,
            updatedAt = updatedAt,
            permissions = permissions
        )
    )

/**
 * Uses the receiver schema as-is. Permissions are not passed, so the FileContentInfo default
 * applies.
 */
fun FileSchema.toFileDataImage(
    dataImageId: DataImageId,
    fileLink: FileLinkInfo,
    fileFormat: FileFormat,
    createdAt: String,
    updatedAt: String
): FileDataImage = FileDataImage(
    id = dataImageId,
    fileLink = fileLink,
    fileContent = FileContentInfo(
        fileFormat = fileFormat,
        schema = this,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
)


/**
 * Each descriptor below pairs one link introspection with one content introspection, matching one
 * branch of introspectionDescriptor.
 */
val fileDataImageWithLocalEmptyFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithEmptyFileFormatIntrospection
    )

val fileDataImageWithLocalCsvFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithCsvFileFormatIntrospection
    )
val fileDataImageWithLocalXlsFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithXlsFileFormatIntrospection
    )
val fileDataImageWithLocalUnknownFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithUnknownFileFormatIntrospection
    )

val fileDataImageWithSyncEmptyFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithEmptyFileFormatIntrospection
    )

val fileDataImageWithSyncCsvFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithCsvFileFormatIntrospection
    )
val fileDataImageWithSyncXlsFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithXlsFileFormatIntrospection
    )
val fileDataImageWithSyncUnknownFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithUnknownFileFormatIntrospection
    )
