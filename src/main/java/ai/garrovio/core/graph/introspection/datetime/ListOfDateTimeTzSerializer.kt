/*
 * Handles lists of nullable DateTimeTz by handing the whole list to a ListSerializer built over
 * DateTimeTzSerializer, so each element is FORMAT2 text and an unparsable element becomes null
 * rather than failing the list.
 */
package ai.garrovio.core.graph.introspection.datetime

import korlibs.time.DateTimeTz
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ListOfDateTimeTzSerializer : KSerializer<List<DateTimeTz?>> {
    private val listSerializer = ListSerializer(DateTimeTzSerializer)
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<DateTimeTz?> {
        return listSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: List<DateTimeTz?>) {
        listSerializer.serialize(encoder, value)
    }
}
