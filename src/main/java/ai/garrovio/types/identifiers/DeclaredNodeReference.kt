package ai.garrovio.types.identifiers

// Reference to the declaration of a node
data class DeclaredNodeReference(val nodeId: NodeId)
