package ai.garrovio.core.graph.introspection.datetime

import korlibs.time.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ListOfDateSerializer : KSerializer<List<Date?>> {
    // On construit un ListSerializer qui sait sérialiser un Date?
    // grâce à DateSerializer.
    private val listSerializer = ListSerializer(DateSerializer)

    // On réutilise simplement le descriptor du listSerializer
    // (qui contient déjà l'info de "liste de ...").
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<Date?> {
        // On délègue la désérialisation à listSerializer,
        // qui appellera DateSerializer.deserialize(...) pour chaque élément.
        return listSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: List<Date?>) {
        // On délègue la sérialisation, qui appellera
        // DateSerializer.serialize(...) pour chaque Date.
        listSerializer.serialize(encoder, value)
    }
}
