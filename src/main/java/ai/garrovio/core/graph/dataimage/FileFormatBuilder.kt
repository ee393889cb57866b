/*
 * Abstract builder base for FileFormat elements that hands the base element to ElementBuilder and
 * uses the format's introspection as its properties descriptor.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker

@ElementBuilderMarker
abstract class FileFormatBuilder<T : FileFormat>(
    baseElement: T,
    introspection: FileFormatIntrospection<T>
): ElementBuilder<T>(
    baseElement = baseElement,
    propertiesDescriptor = introspection
) {
}
