/*
 * Describes FileContentInfo for introspection through its one fileFormat property, which uses the
 * supplied format introspection. It also gives a default value and a factory that wraps any value
 * in a FileContentInfoBuilder.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property

class FileContentInfoIntrospection(
    fileFormatIntrospection: FileFormatIntrospection<out FileFormat>
) : TypeIntrospectionBase<FileContentInfo>() {

    /**
     * Lazy, so addField runs only on first use. properties reads this same lazy value, so both
     * hold one instance.
     */
    val fileFormat: PropertyIntrospection<FileContentInfo, FileFormat> by lazy {
        addField(
            FileContentInfo::fileFormat, fileFormatIntrospection,
            uiProperties = PropertiesBagMap(Property.humanName to "Properties")
        )
    }

    override val properties by lazy {
        listOf(fileFormat)
    }

    /**
     * A getter, so each read goes back to FileContentInfo.emptyFileContent.
     */
    override val defaultValue: FileContentInfo
        get() = FileContentInfo.emptyFileContent

    override fun createBuilder(value: FileContentInfo) = FileContentInfoBuilder(value)

}
