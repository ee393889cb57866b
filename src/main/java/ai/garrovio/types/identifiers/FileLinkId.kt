package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a file link; 0 means none yet
@JvmInline
@Serializable
value class FileLinkId(val id: Int)
