package ai.garrovio.types.graph.expression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A structured value with named fields
@Serializable
@SerialName("Object")
data class ObjectType(val fields: List<FieldElement>) : FieldType
