/*
 * Introspects lists of primitive values and is itself a PrimitiveTypeIntrospection, so such a list
 * can stand wherever a primitive type is accepted.
 */
package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.builder.BuilderFactory
import ai.garrovio.core.graph.introspection.builder.ListBuilder
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection

@Suppress("UNCHECKED_CAST")
class PrimitiveListTypeIntrospection<T : Any>(elementType: PrimitiveTypeIntrospection<out T>) : BuilderFactory<ListBuilder<T>, List<T>>,
    PrimitiveTypeIntrospection<List<T>> {

    /**
     * Element types are not checked, so a List<String> also matches an introspection built for Int
     * elements.
     */
    override fun valueOfMyType(value: Any): Boolean {
        return value is List<*>
    }

    override val defaultValue : List<T> = listOf()


    /**
     * requireNotNull throws IllegalArgumentException if the name is null, and for List it gives
     * "List".
     */
    override val typeId: String = requireNotNull(List::class.simpleName)
    override val typeKind = TypeKindEnum.List


    override fun createBuilder(value: List<T>): ListBuilder<T> {
        return ListBuilder<T>(value, elementType)
    }

    /**
     * The cast lets ListBuilder receive an introspection typed exactly as T.
     */
    val elementType: PrimitiveTypeIntrospection<T> = elementType as PrimitiveTypeIntrospection<T>


}
