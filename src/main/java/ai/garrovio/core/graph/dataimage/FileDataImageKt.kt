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
            filePath = dataSourceProperties.filePath,
            refreshKey = RefreshKey(),
            fileSize = dataSourceProperties.fileSize?.toLongOrNull() ?: 0,
            name = dataSourceProperties.filePath
        ),
        fileContent = FileContentInfo(
            fileFormat = dataSourceProperties.getFileFormat(),
            schema = FileSchema.Companion.emptyFileSchema,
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
