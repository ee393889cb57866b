/*
 * Serializes lists of nullable korlibs Time values by passing the list straight to a
 * ListSerializer over TimeSerializer, so the result is an ordinary list of strings.
 */
package ai.garrovio.core.graph.introspection.datetime

import korlibs.time.Time
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ListOfTimeSerializer : KSerializer<List<Time?>> {

    // On délègue chaque élément de la liste au TimeSerializer
    private val listSerializer = ListSerializer(TimeSerializer)

    /**
     * The descriptor is the wrapped list's, so the schema shows a list of strings.
     */
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<Time?> {
        return listSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: List<Time?>) {
        listSerializer.serialize(encoder, value)
    }
}
