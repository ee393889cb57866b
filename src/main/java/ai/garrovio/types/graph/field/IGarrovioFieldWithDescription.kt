package ai.garrovio.types.graph.field

import ai.garrovio.types.graph.expression.FieldType

// A field described in words, as asked of an AI
interface IGarrovioFieldWithDescription {
    val name: String
    val type: FieldType
    val format: String?
    val description: String?

    fun makeCopy(name: String, type: FieldType, format: String?): IGarrovioFieldWithDescription
}
