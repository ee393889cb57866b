/*
 * Enumerates the states a field can be in, each holding a fixed descriptive sentence in humanName.
 */
package ai.garrovio.core.graph.introspection.field

enum class FieldModificationStatus(val humanName: String) {
    Deleted("Field was Deleted"),
    Used("Field was Used"),
    Added("Field was Added"),
    Loading("Field is still Loading"),
    Changed("Field was Changed"),
    Unaltered("Field was Unaltered"),
    Replaced("Field was Replaced")
}
