/*
 * Provides a base for type descriptors, plus two helpers that build PropertyIntrospection entries
 * from Kotlin property references. The base marks descriptors as TypeKindEnum.Type and indexes
 * their properties by name on first access. Both helpers pass the property reference as the getter
 * and its name as the property name. They differ only in where the owning class name comes from.
 */
package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.property.PropertiesBag

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

abstract class TypeIntrospectionBase<T : TypeKindProvider> : IntrospectionProvidesProperties<T>,
 IntrospectionTypeKindProvider<T> {
    /**
     * Lazy so the subclass has set up properties before indexing; duplicate property names keep
     * the last entry.
     */
    override val propertiesMap: Map<String, PropertyIntrospection<T, Any?>> by lazy { properties.associateBy { it.propertyName } }

    override val typeKind = TypeKindEnum.Type

    open val uiProperties: PropertiesBag = PropertiesBag.empty

}

/**
 * The owner name is the KClass simple name; requireNotNull throws for classes without one, such as
 * anonymous objects.
 */
fun <T : TypeKindProvider, TPropValue> addField(
    baseClass: KClass<in T>,
    getter: KProperty1<T, TPropValue>,
    propertyType: IntrospectionTypeKindProvider<out TPropValue>,
    providesContext: Boolean = true,
    isVisible: Boolean = true,
    uiProperties: PropertiesBag = PropertiesBag.empty
): PropertyIntrospection<T, TPropValue> {
    return PropertyIntrospection(
        requireNotNull(baseClass.simpleName),
        getter.name,
        propertyType,
        providesContext,
        isVisible,
        getter,
        uiProperties
    )
}

// The type name is the provider's class name without its Introspection suffix.
fun <T : TypeKindProvider, TPropValue> IntrospectionTypeKindProvider<out T>.addField(
    getter: KProperty1<T, TPropValue>,
    propertyType: IntrospectionTypeKindProvider<out TPropValue>,
    providesContext: Boolean = true,
    isVisible: Boolean = true,
    uiProperties: PropertiesBag = PropertiesBag.empty
): PropertyIntrospection<T, TPropValue> {
    return PropertyIntrospection(
        requireNotNull(this::class.simpleName).dropLast(IntrospectionSuffix.length),
        getter.name,
        propertyType,
        providesContext,
        isVisible,
        getter,
        uiProperties
    )
}
