/*
 * Holds spreadsheet import settings as an immutable value, and each onChange method returns a
 * modified copy. toDataSourceProperties combines the current settings with a file path and size
 * into XlsDataSourceProperties, offering the known sheet names as index-keyed options.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.api.sources.PropertyLabelValue
import ai.garrovio.types.api.sources.XlsDataSourceProperties
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.XlsFileFormat")
data class XlsFileFormat(
    override val headerRow: Boolean = true,
    override val inferTypesFromData: Boolean = true,
    val workSheetIndex: Int = 0,
    val workSheetNames: List<String> = emptyList()
) : FileFormat {
    override val dataSourceType: DataSourceType
        get() = DataSourceType.XLSX

    /**
     * Builds a new array from workSheetNames on every read.
     */
    val workSheetNamesJs: Array<String> get() = workSheetNames.toTypedArray()

    /**
     * Null when the index is outside the list, e.g. index 2 with two names, or any index with no
     * names.
     */
    val workSheetName: String?
        get() = workSheetNames.getOrNull(workSheetIndex)

    override fun toDataSourceProperties(
        filePath: String,
        fileSize: Long,
    ): DataSourceProperties {
        // Pairs each sheet name with its position as text, so ["Data","Notes"] gives Data→"0" and
        // Notes→"1". No names give an empty array.
        val xlsProperties = mapOf<String, Array<PropertyLabelValue>>(
            "workSheetIndex" to workSheetNames
                .mapIndexed { index, sheetName -> PropertyLabelValue(label = sheetName, value = index.toString()) }
                .toTypedArray()
        )
        return XlsDataSourceProperties(
            filePath = filePath,
            xlsProperties = xlsProperties,
            headerRow = headerRow,
            workSheetIndex = workSheetIndex,
            inferTypesFromData = inferTypesFromData,
            fileSize = fileSize.toString()
        )
    }

    override val introspectionDescriptor: XlsFileFormatIntrospection
        get() = XlsFileFormatIntrospection

    /**
     * No range check, so an index past the names makes workSheetName null.
     */
    fun onChangeWorkSheetIndex(value: Int) =
        copy(workSheetIndex = value)

    fun onChangeHeaderRow(value: Boolean) =
        copy(headerRow = value)

    fun onChangeInferTypesFromData(value: Boolean) =
        copy(inferTypesFromData = value)

    companion object
}
