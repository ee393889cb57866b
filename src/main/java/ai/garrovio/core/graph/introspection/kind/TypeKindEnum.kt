/*
 * Four categories that a TypeKindProvider reports through its typeKind property.
 */
package ai.garrovio.core.graph.introspection.kind

enum class TypeKindEnum {
    Type,
    Node,
    Primitive,
    List
}
