package ai.garrovio.types.identifiers.pointers

import ai.garrovio.types.identifiers.NodeId

// The first item of a PathIdentity: the node the path starts at
data class NodePointer(val nodeId: NodeId)
