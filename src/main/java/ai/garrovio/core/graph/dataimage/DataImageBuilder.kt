package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.connectors.Connection

/**
 * Base builder class for mutable editing of DataImage properties.
 *
 * Extends [ElementBuilder] to provide property-level change tracking.
 */
@ElementBuilderMarker
abstract class DataImageBuilder<T : DataImage>(
    dataImage: T,
    introspection: DataImageIntrospection<T>
) : ElementBuilder<T>(dataImage, introspection) {

    /** Connection of the DataImage */
    var connection: Connection by TPropertyDelegate()

}
