package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.api.sources.DataSourceType

@ElementBuilderMarker
class EmptyFileFormatBuilder(dataImage: EmptyFileFormat) : FileFormatBuilder<EmptyFileFormat>(dataImage, EmptyFileFormatIntrospection) {

    var dataSourceType by TPropertyDelegate<DataSourceType>()

    override fun build(): EmptyFileFormat {
        return baseElement
    }
}
