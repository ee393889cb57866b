/*
 * Describes the XLS file format for introspection by supplying a default value, a builder that
 * wraps an existing value, and three field descriptors that are published in a fixed list.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.type.base.IntTypeIntrospection

object XlsFileFormatIntrospection :
    FileFormatIntrospection<XlsFileFormat>() {

    /**
     * A single shared instance built with the no-argument constructor serves as the default.
     */
    override val defaultValue: XlsFileFormat = XlsFileFormat()

    override fun createBuilder(value: XlsFileFormat): XlsFileFormatBuilder {
        return XlsFileFormatBuilder(value)
    }

    val headerRow = createHeaderRowIntrospection(XlsFileFormat::headerRow)
    val inferTypesFromData = createInferTypesFromDataIntrospection(XlsFileFormat::inferTypesFromData)
    /**
     * The sheet index is an integer field whose UI label is "Sheet".
     */
    val workSheetIndex = addField(
        XlsFileFormat::workSheetIndex,
        IntTypeIntrospection, uiProperties = PropertiesBagMap(
            Property.humanName to "Sheet"
        )
    )


    /**
     * Fields are exposed in this order, and a descriptor created above but missing here would not
     * appear in properties.
     */
    override val properties = listOf(headerRow, inferTypesFromData, workSheetIndex)

}
