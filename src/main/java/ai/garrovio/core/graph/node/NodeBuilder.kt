/*
 * Produces node instances of type T from a base node, with subclasses constructing them through
 * newInstance. The build method returns the base node itself when nothing changed.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.IntrospectionProvidesProperties
import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.identifiers.NodeId

abstract class NodeBuilder<T : Node>(
	baseElement: T, propertiesDescriptor: IntrospectionProvidesProperties<T>
) : ElementBuilder<T>(baseElement, propertiesDescriptor) {
	var name: String by TPropertyDelegate()

	var x: Int by TPropertyDelegate()

	var y: Int by TPropertyDelegate()

	var groupNodeId: NodeId by TPropertyDelegate()

	override fun build(): T {
		// When hasChanges() is false, the original baseElement is returned instead of an identical
		// copy; otherwise the new node is built from the base node's id.
		return if (hasChanges()) buildInstance(baseElement.id) else baseElement
	}

	fun buildInstance(copyId: NodeId): T {
		return newInstance(NodeIdProvider(copyId))
	}

	abstract fun newInstance(nodeIdSupplier: NodeIdSupplier): T
}
