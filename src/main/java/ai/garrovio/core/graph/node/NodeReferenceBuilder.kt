/*
 * Builds an edited copy of a NodeReference, exposing nodeId as a delegated property over values
 * that ElementBuilder stores.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.identifiers.NodeId

@ElementBuilderMarker
class NodeReferenceBuilder(baseElement: NodeReference) : ElementBuilder<NodeReference>(baseElement, NodeReferenceIntrospection) {
	var nodeId: NodeId by TPropertyDelegate()
	/**
	 * With no edits the original element is returned as is; otherwise a new reference is made from
	 * the stored nodeId.
	 */
	override fun build(): NodeReference = if (!hasChanges()) baseElement else NodeReference(nodeId = getValue("nodeId"))
}
