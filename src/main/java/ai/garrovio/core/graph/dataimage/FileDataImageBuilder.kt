/*
 * Gives FileDataImage an editable form: three fields backed by TPropertyDelegate, and build()
 * turns them back into an immutable FileDataImage.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.connectors.Connection

@ElementBuilderMarker
class FileDataImageBuilder(
    dataImage: FileDataImage
) : ElementBuilder<FileDataImage>(dataImage, dataImage.introspectionDescriptor){
    var connection: Connection by TPropertyDelegate()
    var fileLink: FileLinkInfo by TPropertyDelegate()
    var fileContent: FileContentInfo by TPropertyDelegate()

    /**
     * When hasChanges() is false, the base element itself is returned; otherwise a new image keeps
     * the base id and takes the three current field values.
     */
    override fun build(): FileDataImage =
        if(hasChanges()){
            FileDataImage(
                id = baseElement.id,
                fileLink = fileLink,
                fileContent = fileContent,
                connection = connection
            )
        }else baseElement
}
