/*
 * Mutable builder over a PathType: expression is read and written through TPropertyDelegate, and
 * build either returns the base element or creates a new PathType.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate

@ElementBuilderMarker
class PathTypeBuilder(type:PathType):ElementBuilder<PathType>(type,PathTypeIntrospection){
    var expression: String by TPropertyDelegate()
    
    override fun build():PathType{
        // When hasChanges() is false, the original baseElement is returned as is, and no new
        // object is created.
        return if (hasChanges()) createDataClass() else baseElement
    }
    
    private fun createDataClass():PathType{
        return PathType(
            expression = this.expression
        )
    }
}
