/*
 * Introspects lists of introspectable elements: any List value matches, the default is empty, and
 * building passes the element introspection to ListBuilder.
 */
package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.builder.BuilderFactory
import ai.garrovio.core.graph.introspection.builder.ListBuilder
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider

@Suppress("UNCHECKED_CAST")
class ListTypeIntrospection<T : TypeKindProvider>(elementType: IntrospectionTypeKindProvider<out T>) : BuilderFactory<ListBuilder<T>, List<T>>,
    IntrospectionTypeKindProvider<List<T>> {

    override val defaultValue : List<T> = listOf()

    /**
     * Only the container is checked, not its elements, so a list of any element type matches.
     */
    override fun valueOfMyType(value: Any): Boolean {
        return value is List<*>
    }

    override val typeId: String = List::class.simpleName!!
    override val typeKind = TypeKindEnum.List

    override fun createBuilder(value: List<T>): ListBuilder<T> {
        return ListBuilder<T>(value, elementType)

    }

    /**
     * The unchecked cast widens the out-projected constructor argument so ListBuilder can take it
     * as IntrospectionTypeKindProvider<T>.
     */
    val elementType: IntrospectionTypeKindProvider<T> = elementType as IntrospectionTypeKindProvider<T>

}
