/*
 * Converts nullable DateTimeTz values to and from one string in korlibs DateFormat.FORMAT2.
 */
package ai.garrovio.core.graph.introspection.datetime

import korlibs.time.DateFormat
import korlibs.time.DateTimeTz
import korlibs.time.parse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Sérialiseur pour DateTimeTz
 */
object DateTimeTzSerializer : KSerializer<DateTimeTz?> {
    override fun deserialize(decoder: Decoder): DateTimeTz? {
        return try {
            // Any Throwable from reading or parsing is caught and returned as null, so bad text
            // never fails the enclosing decode.
            DateFormat.FORMAT2.parse(decoder.decodeString())
        } catch (e: Throwable) {
            null
        }
    }

    override fun serialize(encoder: Encoder, value: DateTimeTz?) {
        // Null is written as an empty string, keeping the field a plain string.
        encoder.encodeString( value?.format(DateFormat.FORMAT2) ?: "" )
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateTimeTz", PrimitiveKind.STRING)
}
