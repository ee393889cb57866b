package ai.garrovio.core.graph.node

import ai.garrovio.types.identifiers.NodeId

// Gives the built node a fixed id and passes all references through unchanged.
@JvmInline
internal value class NodeIdProvider(private val nodeId: NodeId) : NodeIdSupplier {
	override fun getNodeId(baseElement: Node) = nodeId

	override fun getRefNodeId(nodeId: NodeId) = nodeId

	override fun getRefNodeRef(nodeReference: NodeReference) = nodeReference

	override fun getRefNodeAlias(nodeAlias: NodeAlias) = nodeAlias
}
