/*
 * Supplies a built node's id and the ids, references and aliases it refers to, for newInstance.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.types.identifiers.NodeId

interface NodeIdSupplier {
	fun getNodeId(baseElement: Node): NodeId
	fun getRefNodeId(nodeId: NodeId): NodeId
	fun getRefNodeRef(nodeReference: NodeReference): NodeReference
	fun getRefNodeAlias(nodeAlias: NodeAlias): NodeAlias
}
