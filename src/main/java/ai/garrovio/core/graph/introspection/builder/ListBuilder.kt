/*
 * Edits a private mutable copy of a list, type-checks values given to set and addAt, and build
 * returns a fresh copy.
 */
package ai.garrovio.core.graph.introspection.builder

import ai.garrovio.core.graph.introspection.base.IntrospectionTypeKindProvider

class ListBuilder<TElement : Any> constructor(
    list: List<TElement>,
    elementDescriptor: IntrospectionTypeKindProvider<out TElement>,
) : Builder<List<TElement>> {

    /**
     * The unchecked cast lets the out-projected descriptor accept TElement arguments, which it
     * only inspects.
     */
    @Suppress("UNCHECKED_CAST")
    private val elementDescriptor: IntrospectionTypeKindProvider<TElement> = elementDescriptor as IntrospectionTypeKindProvider<TElement>

    private val elements: MutableList<TElement> = list.toMutableList()

    val size get() = elements.size

    fun set(index: Int, value: TElement) {
        // A rejected value throws IllegalArgumentException and leaves the list unchanged.
        require(elementDescriptor.valueOfMyType(value))
        elements[index] = value
    }

    fun get(index: Int): TElement {
        return elements[index]
    }

    fun removeAt(index: Int) {
        elements.removeAt(index)
    }

    fun addAt(index: Int, value: TElement) {
        require(elementDescriptor.valueOfMyType(value))
        elements.add(index, value)
    }

    fun clear() {
        elements.clear()
    }

    /**
     * Copying means later edits never alter lists already built.
     */
    override fun build(): List<TElement> {
        return elements.toList()
    }

}
