/*
 * Describes NodeReference for introspection through its single nodeId field, typed by
 * NodeIdIntrospection, and builds NodeReferenceBuilder instances from existing values.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.node.NodeIdIntrospection

object NodeReferenceIntrospection : TypeIntrospectionBase<NodeReference>() {
	val nodeId = addField(NodeReference::nodeId, NodeIdIntrospection)
	override val defaultValue = NodeReference(NodeIdIntrospection.defaultValue)
	/**
	 * Must stay below nodeId, because object initializers run top to bottom and an earlier
	 * position would list null.
	 */
	override val properties = listOf(
		nodeId,
	)
	override fun createBuilder(value: NodeReference) = NodeReferenceBuilder(value)
}
