/*
 * Edits a BodyType through delegated text, kind and contentType properties, then builds the
 * result. A new BodyType is made only when the builder has changes.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.node.api.enums.BodyKind
import ai.garrovio.core.graph.node.api.enums.ContentType

@ElementBuilderMarker
class BodyTypeBuilder(type: BodyType) : ElementBuilder<BodyType>(type, BodyTypeIntrospection) {
    public var text: String by TPropertyDelegate()
    public var kind: BodyKind by TPropertyDelegate()
    public var contentType: ContentType by TPropertyDelegate()
    /**
     * When hasChanges() is false, the original baseElement is returned as is. Otherwise a new
     * BodyType is built from the current property values.
     */
    override fun build(): BodyType {
        return if (hasChanges()) BodyType(text, kind, contentType) else baseElement
    }
}
