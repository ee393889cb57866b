package ai.garrovio.types.api.sources

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// Serializer of the text settings of a file format
object AutoOrUserPropertySerializer : KSerializer<AutoOrUserProperty<String>> by AutoOrUserProperty.serializer(String.serializer())
