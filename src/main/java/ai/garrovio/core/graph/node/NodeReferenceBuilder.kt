package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.types.identifiers.NodeId

@ElementBuilderMarker
class NodeReferenceBuilder(baseElement: NodeReference) : ElementBuilder<NodeReference>(baseElement, NodeReferenceIntrospection) {
	var nodeId by property<NodeId>()
	override fun build(): NodeReference = if (!hasChanges()) baseElement else NodeReference(nodeId = getValue("nodeId") as NodeId)
}
