/*
 * Base for builders of file-link records, which passes the starting element and its matching
 * introspection on to the generic element builder.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker

@ElementBuilderMarker
abstract class FileLinkInfoBuilder<T : FileLinkInfo>(
    baseElement: T,
    introspection: FileLinkIntrospection<T>
) : ElementBuilder<T>(baseElement, introspection)
