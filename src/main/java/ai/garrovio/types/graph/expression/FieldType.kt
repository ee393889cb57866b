package ai.garrovio.types.graph.expression

import ai.garrovio.tools.datetime.Formats
import kotlinx.serialization.Serializable

// The type of a field (a column) of a table
@Serializable
sealed interface FieldType : ExpressionType {
    val isPrimitiveType: Boolean
        get() = this is PrimitiveType

    // The format of a field of this type when none is given
    fun formatOrDefault(): String = when (this) {
        PrimitiveType.Date -> Formats.defaultDateFormat
        PrimitiveType.DateTime -> Formats.defaultDateTimeFormat
        PrimitiveType.Time -> Formats.defaultTimeFormat
        else -> ""
    }

    // A hash computed from the names and structure of the type only, so equal across runs
    fun typeHashCode(): Int = when (this) {
        is PrimitiveType -> toString().hashCode()
        is ArrayType -> 31 * "Array".hashCode() + elementType.typeHashCode()
        is ObjectType -> fields.fold("Object".hashCode()) { acc, field ->
            31 * (31 * (31 * acc + field.name.hashCode()) + field.type.typeHashCode()) + field.format.hashCode()
        }
        is EnumType -> 31 * "Enum".hashCode() + values.hashCode()
    }
}
