package ai.garrovio.types.graph.expression

import kotlinx.serialization.Serializable

// A named field of an ObjectType
@Serializable
data class FieldElement(
    val name: String,
    val type: FieldType,
    val format: String,
    val description: String,
)
