/*
 * Converts nullable korlibs Time values to and from strings in TimeFormat.DEFAULT_FORMAT, and is
 * used for each element by ListOfTimeSerializer.
 */
package ai.garrovio.core.graph.introspection.datetime

import korlibs.time.Time
import korlibs.time.TimeFormat
import korlibs.time.parseTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Sérialiseur pour `Time` (korlibs.time).
 */
object TimeSerializer : KSerializer<Time?> {

    /**
     * Declared as a primitive string so formats encode the value as a bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Time", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Time? {
        // Both the string read and the parse sit inside the try, so any Throwable from either
        // yields null.
        return try {
            val timeString = decoder.decodeString()
            TimeFormat.DEFAULT_FORMAT.parseTime(timeString)
        } catch (e: Throwable) {
            null
        }
    }

    override fun serialize(encoder: Encoder, value: Time?) {
        // Null becomes an empty string.
        val timeString = value?.format(TimeFormat.DEFAULT_FORMAT) ?: ""
        encoder.encodeString(timeString)
    }
}
