/*
 * Wraps an EmptyFileFormat in a FileFormatBuilder with EmptyFileFormatIntrospection and exposes
 * dataSourceType through a TPropertyDelegate.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.api.sources.DataSourceType

@ElementBuilderMarker
class EmptyFileFormatBuilder(fileFormat: EmptyFileFormat) : FileFormatBuilder<EmptyFileFormat>(fileFormat, EmptyFileFormatIntrospection) {

    var dataSourceType by TPropertyDelegate<DataSourceType>()

    /**
     * Returns baseElement in every case, whatever has been assigned to dataSourceType.
     */
    override fun build(): EmptyFileFormat {
        return baseElement
    }
}
