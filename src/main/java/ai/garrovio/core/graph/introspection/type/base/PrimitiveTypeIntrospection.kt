/*
 * Shared base for the primitive introspections that supplies TypeKindEnum.Primitive as the default
 * typeKind for every implementation.
 */
package ai.garrovio.core.graph.introspection.type.base

import ai.garrovio.core.graph.introspection.base.IntrospectionTypeKindProvider
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum

interface PrimitiveTypeIntrospection<T : Any> : IntrospectionTypeKindProvider<T> {
    override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Primitive
}
