/*
 * An IGarrovioField with a fixed id. makeCopy changes the name, type and format but keeps the id,
 * and generateId returns new random UUID text.
 */
package ai.garrovio.types.graph.field

import ai.garrovio.tools.tools.idGenerator
import ai.garrovio.types.graph.expression.FieldType

// A field provided by a compiled node
data class CompiledField(
    override val id: String,
    override val name: String,
    override val type: FieldType,
    override val format: String?,
) : IGarrovioField {
    override fun makeCopy(name: String, type: FieldType, format: String?): IGarrovioField =
        copy(name = name, type = type, format = format)

    companion object {
        fun generateId(): String = idGenerator.generateId()
    }
}
