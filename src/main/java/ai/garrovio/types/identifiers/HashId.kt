package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// A digest built by HashedIdBuilder, as a hex string
@JvmInline
@Serializable
value class HashId(val hash: String)
