package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.property.PropertiesBag

abstract class TypeIntrospectionBase<T : TypeKindProvider> : IntrospectionProvidesProperties<T>,
 IntrospectionTypeKindProvider<T> {
    override val propertiesMap: Map<String, PropertyIntrospection<T, Any>> by lazy { properties.associateBy { it.propertyName } }

    override val typeKind = TypeKindEnum.Type

    open val uiProperties: PropertiesBag = PropertiesBag.empty

}
