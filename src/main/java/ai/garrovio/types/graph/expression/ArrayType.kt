package ai.garrovio.types.graph.expression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A list of values of one type
@Serializable
@SerialName("Array")
data class ArrayType(val elementType: FieldType) : FieldType
