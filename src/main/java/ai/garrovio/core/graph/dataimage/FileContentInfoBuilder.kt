/*
 * Creates a possibly changed FileContentInfo from an existing one, with fileFormat as a delegated
 * property that build reads back.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate

@ElementBuilderMarker
class FileContentInfoBuilder(fileContentInfo: FileContentInfo) :
    ElementBuilder<FileContentInfo>(fileContentInfo, fileContentInfo.introspectionDescriptor) {

    var fileFormat: FileFormat by TPropertyDelegate()

    override fun build(): FileContentInfo {
        // With no recorded changes the original instance is returned, so no copy is made.
        return if (hasChanges()) {
            // The refreshed fileFormat replaces the old one in a copy of the base element.
            baseElement.copy(fileFormat = fileFormat.refresh())
        } else {
            baseElement
        }
    }

}
