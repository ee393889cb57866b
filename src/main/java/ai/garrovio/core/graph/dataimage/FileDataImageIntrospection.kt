/*
 * Describes a FileDataImage's fields for introspection: connection, file link and file content,
 * each given a UI human name, with the link and content types supplied by the constructor. Field
 * descriptors are created lazily, and the properties list pulls in all three in a fixed order.
 * Edits go through createBuilder, which wraps a value in a FileDataImageBuilder.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property

class FileDataImageIntrospection(
    fileLinkIntrospection: FileLinkIntrospection<out FileLinkInfo>,
    fileContentIntrospection: FileContentInfoIntrospection
) : DataImageIntrospection<FileDataImage>(){
    val connection by lazy {
        createConnectionIntrospection(FileDataImage::connection)
    }
    val fileLink by lazy {
        addField(
            getter = FileDataImage::fileLink,
            propertyType = fileLinkIntrospection,
            false,
            uiProperties = PropertiesBagMap(
                Property.humanName to "File link"
            )
        )
    }

    val fileContent by lazy {
        addField(
            getter = FileDataImage::fileContent,
            propertyType = fileContentIntrospection,
            false,
            uiProperties = PropertiesBagMap(
                Property.humanName to "File content"
            )
        )
    }

    /**
     * Reading this list is what first creates any field descriptor not yet accessed; its order is
     * connection, then link, then content.
     */
    override val properties: List<PropertyIntrospection<FileDataImage, Any>> by lazy {
        listOf(
            this.connection,
            this.fileLink,
            this.fileContent
        )
    }

    override val defaultValue: FileDataImage
        get() = FileDataImage.empty

    override fun createBuilder(value: FileDataImage): FileDataImageBuilder {
        return FileDataImageBuilder(value)
    }
}
