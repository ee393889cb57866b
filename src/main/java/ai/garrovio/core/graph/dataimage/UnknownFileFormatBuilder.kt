/*
 * Edits an UnknownFileFormat through two delegated flag properties, and build turns those edits
 * into a format value.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate

@ElementBuilderMarker
class UnknownFileFormatBuilder(fileFormat: UnknownFileFormat) :
    FileFormatBuilder<UnknownFileFormat>(fileFormat, UnknownFileFormatIntrospection) {

    var headerRow by TPropertyDelegate<Boolean>()
    var inferTypesFromData by TPropertyDelegate<Boolean>()

    override fun build(): UnknownFileFormat {
        // With no recorded changes, the base element is returned as the same instance; otherwise
        // copy builds a new value with both flags replaced and leaves the base element unchanged.
        return if (hasChanges()) {
            baseElement.copy(
                headerRow = headerRow,
                inferTypesFromData = inferTypesFromData
            )
        } else {
            baseElement
        }
    }
}
