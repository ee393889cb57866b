/*
 * Editable builder for NodeAlias whose two properties are read and written through
 * TPropertyDelegate on top of the ElementBuilder base.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.types.identifiers.NodeId

@ElementBuilderMarker
class NodeAliasBuilder(type: NodeAlias) : ElementBuilder<NodeAlias>(type, NodeAliasIntrospection) {
    var nodeId: NodeId by TPropertyDelegate()
    var alias: String by TPropertyDelegate()

    /**
     * When nothing was edited, the base element is returned unchanged, so callers keep the
     * original instance.
     */
    override fun build(): NodeAlias = if (hasChanges())
        NodeAlias(
            nodeId = nodeId,
            alias = alias
        )
    else
        baseElement

}
