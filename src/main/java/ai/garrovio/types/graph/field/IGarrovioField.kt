package ai.garrovio.types.graph.field

import ai.garrovio.types.graph.expression.FieldType

// A field (a column) with its id
interface IGarrovioField {
    val id: String
    val name: String
    val type: FieldType
    val format: String?

    fun makeCopy(name: String, type: FieldType, format: String?): IGarrovioField
}
