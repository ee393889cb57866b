package ai.garrovio.core.graph.introspection.datetime

import korlibs.time.Date
import korlibs.time.DateFormat
import korlibs.time.parseDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Sérialiseur personnalisé pour `Date`, afin d'assurer
 * que la date est sérialisée dans un format lisible (par exemple, YYYY-MM-DD).
 */
object DateSerializer : KSerializer<Date?> {

    /**
     * Le descriptor déclare que nous encodons la date comme une STRING primitive.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    /**
     * Désérialisation : Parse la date à partir d'une chaîne au format `yyyy-MM-dd`.
     */
    override fun deserialize(decoder: Decoder): Date? {
        return try {
            val dateString = decoder.decodeString()  // Ex: "2025-01-05"
            DateFormat.FORMAT_DATE.parseDate(dateString)
        } catch (e: Throwable) {
            null // Gère le cas où la chaîne n'est pas au bon format
        }
    }

    /**
     * Sérialisation : Écrit la date sous forme de chaîne au format `yyyy-MM-dd`.
     */
    override fun serialize(encoder: Encoder, value: Date?) {
        val dateString = value?.format(DateFormat.FORMAT_DATE) ?: ""
        encoder.encodeString(dateString)
    }
}
