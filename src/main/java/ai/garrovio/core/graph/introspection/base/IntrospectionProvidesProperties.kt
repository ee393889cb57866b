/*
 * Contract for element introspections that expose properties, both as an ordered list and as a map
 * keyed by string, and that can wrap a value in an ElementBuilder for editing.
 */
package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.builder.BuilderFactory
import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider

interface IntrospectionProvidesProperties<TElement : TypeKindProvider> :
    IntrospectionTypeKindProvider<TElement> , BuilderFactory<ElementBuilder<TElement>, TElement> {

    val properties: List<PropertyIntrospection<TElement, Any?> >

    val propertiesMap: Map<String, PropertyIntrospection<TElement, Any?>>

    override fun createBuilder(value: TElement): ElementBuilder<TElement>
}
