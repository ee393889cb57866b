package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a flow; 0 means none yet
@JvmInline
@Serializable
value class FlowId(val id: Int)
