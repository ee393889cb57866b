/*
 * Implementers report a TypeKindEnum category and get a default typeId.
 */
package ai.garrovio.core.graph.introspection.kind

interface TypeKindProvider {
    val typeId: String
        get() = this::class.simpleName!!
    val typeKind: TypeKindEnum
}
