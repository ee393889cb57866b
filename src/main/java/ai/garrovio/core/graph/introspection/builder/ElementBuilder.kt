/*
 * Holds pending property edits over an unchanged base element, keyed by property name, and reports
 * whether those edits affect the draft state. Reads check the edit map first and then fall back to
 * the descriptor's getter on the base element. Writes are type-checked against the descriptor, and
 * an edit equal to the base value is dropped. The "@draft" key skips the descriptor lookup and the
 * type check.
 */
package ai.garrovio.core.graph.introspection.builder

import ai.garrovio.core.graph.introspection.base.IntrospectionProvidesProperties
import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider

abstract class ElementBuilder<T : TypeKindProvider>(
    val baseElement: T,
    val propertiesDescriptor: IntrospectionProvidesProperties<T>
) : Builder<T> {


    companion object {
        const val DRAFT_PROPERTY_NAME = "@draft"
        /**
         * Edits to these names leave affectedDraft false and make setValue return false;
         * subclasses can override doesNotAffectDraft to change the set.
         */
        val defaultDoesNotAffectDraft: Set<String> = setOf(
            "x", "y", "name",
            "groupNodeId"
        )
    }

    private val changedProps = mutableMapOf<String, Any?>()

    open val doesNotAffectDraft: Set<String> = defaultDoesNotAffectDraft

    fun <TPropertyVal> getValue(propertyName: String): TPropertyVal {
        require(checkPropertyName(propertyName)) {
            "Property with name $propertyName fails check"
        }
        // A stored null and a missing entry both fall through to the base element; for "@draft"
        // the result stays null until it has been set.
        var result: Any? = changedProps[propertyName]
        if (result == null && propertyName != DRAFT_PROPERTY_NAME) {
            result =
                (propertiesDescriptor.propertiesMap[propertyName] ?: error("Property $propertyName is not found")).getValue(baseElement)
        }
        return result as TPropertyVal
    }

    /**
     * @return does draft state is "affected" beacause some prop has changed in comparison to the base object
     */
    fun <TPropertyVal: Any> setValue(propertyName: String, value: TPropertyVal): Boolean {
        val properties = propertiesDescriptor.propertiesMap
        require(checkPropertyName(propertyName)) {
            "Property $propertyName is not found in ${properties.keys}"
        }
        val property = properties[propertyName]
        val propertyType = property?.propertyType
        val propertyIsDraft = propertyName == DRAFT_PROPERTY_NAME
        // Lazy, so valueOfMyType runs only when the key is not "@draft".
        val propertyRightType by lazy {
            propertyType?.valueOfMyType(value) ?: false
        }
        require(propertyIsDraft || propertyRightType) {
            "Property with name $propertyName and type ${propertyType?.typeId} " +
                "fails check with $value of type ${value::class.simpleName}"
        }

        // force setting draft state - independently of its type
        if (propertyIsDraft) {
            changedProps[propertyName] = value
            return true
        }
        requireNotNull(property) {
            "Property $propertyName is not found"
        }
        val oldValue = property.getValue(baseElement)
        // Example: with base x = 5, setValue("x", 5) removes any pending x edit and returns false.
        // setValue("x", 6) stores the edit but still returns false, because x is in the exempt
        // set.
        if (oldValue != value) {
            changedProps[propertyName] = value
            return propertyName !in doesNotAffectDraft
        }
        changedProps.remove(propertyName)
        return false
    }

    private fun checkPropertyName(propertyName: String): Boolean {
        return (propertyName == DRAFT_PROPERTY_NAME
            || propertiesDescriptor.propertiesMap[propertyName] != null)
    }

    fun hasChanges(): Boolean {
        return changedProps.isNotEmpty()
    }

    fun affectedDraft(): Boolean {
        // An "@draft" entry counts here unless a subclass lists it as exempt.
        return changedProps.keys.any { it !in doesNotAffectDraft }
    }
}
