package ai.garrovio.types.graph.expression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A text value out of a fixed set
@Serializable
@SerialName("Enum")
data class EnumType(val values: List<String>) : FieldType
