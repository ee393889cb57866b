package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.tools.config.GarrovioConfig
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DataImageId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.FileDataImage")
data class FileDataImage(
    override val id: DataImageId,
    val fileLink: FileLinkInfo,
    val fileContent: FileContentInfo,
    override val connection: Connection = Connection.localFileConnection,
) : DataImage {
    companion object {
        val empty : FileDataImage = FileDataImage(DataImageId.emptyDataImageId, LocalFileLinkInfo.empty, FileContentInfo.emptyFileContent)

        fun makeFileDataImage(id: Int) : FileDataImage {
            return FileDataImage(DataImageId(id), LocalFileLinkInfo.makeFileLink(id), FileContentInfo.emptyFileContent)
        }
    }

    override fun withId(newId: Int): DataImage {
        return if (id.isEmpty()) {
            copy(id = DataImageId(newId))
        } else {
            this
        }
    }

    override fun withPermission(permissions: Permissions): DataImage {
        return copy(
            fileLink = fileLink.withPermission(permissions),
            fileContent = fileContent.copy(permissions = permissions)
        )
    }

    override val name get() = fileContent.schema.suggestedName

    override val isFilled get() = fileLink.isFilled && fileContent.isFilled

    val refreshKey get() = fileLink.refreshKey

    val schema get() = fileContent.schema

    val fileFormat get() = fileContent.fileFormat

    val dataSourceType get() = fileContent.fileFormat.dataSourceType

    val estimatedRows get() = if (fileContent.fitsIntoSample) { schema.rowsCount } else {GarrovioConfig.sampling.defaultSampleSize}

    fun generateTableHash(elementsToRead: Long) : Int = schema.generateTableHash(elementsToRead, fileLink.refreshKey)

    fun withSchema(schema: FileSchema) : FileDataImage {
        return copy(fileContent = fileContent.copy(schema = schema))
    }

    override val introspectionDescriptor: FileDataImageIntrospection
        get() {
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
