/*
 * Lists the ways a boolean value can be displayed, including None.
 */
package ai.garrovio.core.graph.introspection.kind

enum class BooleanTypeViewKind {
    Switcher,
    RadioGroup,
    Segment,
    None
}
