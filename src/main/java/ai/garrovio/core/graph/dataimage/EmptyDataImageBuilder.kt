/*
 * Wraps an EmptyDataImage in an ElementBuilder with EmptyDataImageIntrospection and exposes its
 * connection through a TPropertyDelegate, so build can produce an updated EmptyDataImage.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.connectors.Connection

@ElementBuilderMarker
class EmptyDataImageBuilder(dataImage: EmptyDataImage) : ElementBuilder<EmptyDataImage>(dataImage, EmptyDataImageIntrospection) {

    var connection by TPropertyDelegate<Connection>()

    override fun build(): EmptyDataImage {
        // With no changes, build returns baseElement itself rather than constructing a new
        // EmptyDataImage.
        return when (hasChanges()) {
            true -> EmptyDataImage(connection)
            false -> baseElement
        }
    }
}
