/*
 * Values given at construction take priority over values added later.
 */
package ai.garrovio.core.graph.introspection.property

import kotlin.reflect.full.cast

data class PropertiesBagMap(private val rawValues: Map<Property<*>, Any>) : PropertiesBag {

    /**
     * Kept outside the primary constructor, so data-class equals and copy ignore added values.
     */
    override val additionalValues: MutableMap<Property<*>, Any> = mutableMapOf()

    override fun <TValue : Any> get(key: Property<TValue>): TValue {
        // A key found in neither map returns its defaultValue.
        val propertyValue = rawValues[key] ?: additionalValues[key] ?: return key.defaultValue
        // Throws ClassCastException when the stored value is not an instance of key.type.
        return key.type.cast(propertyValue)
    }

    /**
     * With duplicate keys, the last pair wins.
     */
    constructor(vararg rawValues: Pair<Property<*>, Any>) : this(rawValues.toMap())
}
