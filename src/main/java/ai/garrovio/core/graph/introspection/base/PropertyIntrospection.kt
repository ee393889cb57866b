package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.property.PropertiesBag
import ai.garrovio.types.identifiers.pointers.PropertyPointer
import ai.garrovio.types.onboarding.Tooltip

@Suppress("UNCHECKED_CAST")
class PropertyIntrospection<TClass : TypeKindProvider, out TPropValue>(
    className: String,
    val propertyName: String,
    propertyType: IntrospectionTypeKindProvider<out TPropValue>,
    /**
     * Whether a UI or other viewing component should present the value of the parent as context
     * rather than as an openapi schema property.
     */
    val providesContext : Boolean,
    val isVisible: Boolean,
    val getter: (TClass) -> TPropValue ,
    val uiProperties: PropertiesBag = PropertiesBag.empty) {


    val identity: PropertyPointer by lazy { PropertyPointer(className , propertyName) }
    fun getValue(instance : TClass) : TPropValue{
        return getter(instance)
    }
    val propertyType: IntrospectionTypeKindProvider<TPropValue> = propertyType as IntrospectionTypeKindProvider<TPropValue>

    var tooltip : Tooltip = Tooltip(propertyName)

}
