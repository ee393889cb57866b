/*
 * Serializes ConnectorId as a bare INT, so ConnectorId(5) is written as 5 rather than as an object
 * with an id key, and reads it back the same way.
 */
package ai.garrovio.types.identifiers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes a ConnectorId as its plain number
object ConnectorIdSerializer : KSerializer<ConnectorId> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ai.garrovio.types.identifiers.ConnectorId", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ConnectorId) {
        encoder.encodeInt(value.id)
    }

    /**
     * A non-integer input fails in decodeInt. No range is checked, so 0 and negative numbers are
     * accepted.
     */
    override fun deserialize(decoder: Decoder): ConnectorId = ConnectorId(decoder.decodeInt())
}
