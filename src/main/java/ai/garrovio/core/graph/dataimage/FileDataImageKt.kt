@file:JvmName("FileDataImageKt")

package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.ImportSchema
import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.identifiers.DataImageId

val FileInfo.fileDataImage: FileDataImage
    get() = FileDataImage(
        id = dataSourceId.dataImageId,
        fileLink = LocalFileLinkInfo(
            id = dataSourceId.fileLinkId,
            absolutePath = dataSourceProperties.path,
            refreshKey = RefreshKey(),
            sizeInBytes = dataSourceProperties.fileSize?.toLongOrNull() ?: 0,
            filename = dataSourceProperties.path
        ),
        fileContent = FileContentInfo(
            fileFormat = getFileFormat(dataSourceProperties),
            fileSchema = FileSchema.Companion.emptyFileSchema,
            createdAt = "",
            updatedAt = ""
        )
    )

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
            fileFormat = getFileFormat(dataSourceProperties),
            fileSchema = FileSchema(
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
        fileSchema = this,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
)


val FileDataImageWithLocalEmptyFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithEmptyFileFormatIntrospection
    )

val FileDataImageWithLocalCsvFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithCsvFileFormatIntrospection
    )
val FileDataImageWithLocalXlsFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithXlsFileFormatIntrospection
    )
val FileDataImageWithLocalUnknownFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = LocalFileLinkIntrospection,
        fileContentIntrospection = fileContentWithUnknownFileFormatIntrospection
    )

val FileDataImageWithSyncEmptyFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithEmptyFileFormatIntrospection
    )

val FileDataImageWithSyncCsvFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithCsvFileFormatIntrospection
    )
val FileDataImageWithSyncXlsFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithXlsFileFormatIntrospection
    )
val FileDataImageWithSyncUnknownFileIntrospection =
    FileDataImageIntrospection(
        fileLinkIntrospection = SyncFileLinkIntrospection,
        fileContentIntrospection = fileContentWithUnknownFileFormatIntrospection
    )
