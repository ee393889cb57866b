/*
 * Singleton descriptor for NodeAlias. It supplies a default value and creates NodeAliasBuilder
 * instances for editing. It registers each field through addField, pairing the field with its
 * type's introspection and UI labels. The properties list then exposes those field descriptors in
 * a fixed order.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.node.NodeIdIntrospection
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.types.identifiers.NodeId

object NodeAliasIntrospection : TypeIntrospectionBase<NodeAlias>() {

    override fun createBuilder(value: NodeAlias): NodeAliasBuilder = NodeAliasBuilder(value)

    /**
     * Built from each field type's own default, so a fresh alias starts with the default node id
     * and default string.
     */
    override val defaultValue: NodeAlias = NodeAlias(
        nodeId = NodeIdIntrospection.defaultValue,
        alias = StringTypeIntrospection.defaultValue
    )

    val nodeId: PropertyIntrospection<NodeAlias, NodeId> = addField(
        NodeAlias::nodeId,
        NodeIdIntrospection,
        uiProperties = PropertiesBagMap(
            mapOf(
                Property.humanName to "Original",
                Property.placeholder to "Select node"
            )
        )
    )

    val alias: PropertyIntrospection<NodeAlias, String> = addField(
        NodeAlias::alias,
        StringTypeIntrospection,
        uiProperties = PropertiesBagMap(
            mapOf(
                Property.humanName to "Custom name",
                Property.placeholder to ""
            )
        )
    )

    /**
     * Lists nodeId first and then alias; these are the same descriptor objects that addField
     * returned above.
     */
    override val properties: List<PropertyIntrospection<NodeAlias, Any?>> = listOf(nodeId, alias)
}
