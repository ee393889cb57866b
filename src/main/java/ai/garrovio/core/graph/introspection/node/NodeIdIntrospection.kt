/*
 * Treats NodeId as a primitive introspected type whose fallback value is the NodeId.empty
 * constant.
 */
package ai.garrovio.core.graph.introspection.node

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection
import ai.garrovio.types.identifiers.NodeId

data object NodeIdIntrospection : PrimitiveTypeIntrospection<NodeId> {
    override val defaultValue: NodeId = NodeId.empty
}
