/*
 * Lists picker and selector display options for column references, plus None.
 */
package ai.garrovio.core.graph.introspection.kind

enum class ColumnReferenceViewKind {
    SinglePicker,
    MultiPicker,
    Selector,
    ExtendSelector,
    None
}
