/*
 * Wraps a node identifier as a serializable value that reports a shared introspection descriptor
 * and a fixed type kind.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.types.identifiers.NodeId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type tag independent of the Kotlin package path.
 */
@Serializable
@SerialName("NodeReference")
public data class NodeReference(val nodeId: NodeId): SupportsIntrospection, TypeKindProvider {
  /**
   * Every reference returns the same descriptor object, whatever its nodeId.
   */
  override val introspectionDescriptor: NodeReferenceIntrospection
    get() = NodeReferenceIntrospection
  override val typeKind: TypeKindEnum
    get() = TypeKindEnum.Type
}
