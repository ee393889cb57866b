package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a saved table view of a node; 0 means none yet
@JvmInline
@Serializable
value class NodeTableViewId(val id: Int)
