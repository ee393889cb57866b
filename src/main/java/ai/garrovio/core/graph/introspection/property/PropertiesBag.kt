/*
 * A typed store keyed by Property, where add writes into the mutable additionalValues map.
 */
package ai.garrovio.core.graph.introspection.property

interface PropertiesBag {

    val additionalValues: MutableMap<Property<*>, Any>

    fun <TValue : Any> get(key: Property<TValue>): TValue

    fun add(key: Property<*>, value: Any) {
        additionalValues[key] = value
    }

    companion object {
        /**
         * Each access builds a new bag, so added values never carry over.
         */
        val empty: PropertiesBag get() = PropertiesBagMap(emptyMap())
    }
}
