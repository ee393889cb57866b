/*
 * Lists the filter comparisons, each carrying a PropertiesBag whose humanName entry gives its
 * display text.
 */
package ai.garrovio.core.graph.introspection.kind.enums

import ai.garrovio.core.graph.introspection.property.PropertiesBag
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import kotlinx.serialization.Serializable

/**
 * Serializable, so each filter kind is written by its constant name.
 */
@Serializable
enum class FilterKind(val uiProperties: PropertiesBag) {
    EQUALS(PropertiesBagMap(Property.humanName to "equals")),
    NOT_EQUALS(PropertiesBagMap(Property.humanName to "does not equal")),
    IS_EMPTY(PropertiesBagMap(Property.humanName to "is empty"))
}
