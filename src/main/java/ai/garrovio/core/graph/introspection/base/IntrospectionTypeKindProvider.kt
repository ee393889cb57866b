/*
 * Describes a type whose identifier is its implementing class name minus a fixed suffix, and
 * compares that identifier with runtime values, property types and other descriptors.
 */
package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider

interface IntrospectionTypeKindProvider<out T> : TypeKindProvider {


    /**
     * Drops the suffix's length without checking the text, so StringIntrospection yields String;
     * an anonymous implementation has no simple name and throws.
     */
    override val typeId
        get() = this::class.simpleName?.dropLast(IntrospectionSuffix.length) ?: throw IllegalArgumentException("Subclass name of IntrospectionTypeKindProvider can't be retrieved from a class.")

    override val typeKind: TypeKindEnum
    val defaultValue: T

    fun valueOfMyType(value: Any): Boolean {
        return value::class.simpleName == typeId
    }

    fun propertyOfMyType(property: PropertyIntrospection<in TypeKindProvider, out Any>): Boolean {
        return this.typeId == property.propertyType.typeId
    }

    fun typeEqualsTo(type: IntrospectionTypeKindProvider<out Any>): Boolean {
        return typeId == type.typeId
    }
}

const val IntrospectionSuffix = "Introspection"
