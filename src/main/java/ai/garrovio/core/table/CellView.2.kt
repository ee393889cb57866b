package ai.garrovio.core.table

import ai.garrovio.types.graph.expression.ArrayType
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.ObjectType
import ai.garrovio.types.graph.expression.PrimitiveType

fun escapeSpecialCharacters(value: String, type: FieldType = PrimitiveType.String): String {
    return when {
        type is ObjectType || type is ArrayType -> {
            // Escape backslash and double quotes by adding a second character
            "\"" + value.replace("\\", """\\""").replace("\"", "\"\"") + "\""
        }

        (type == PrimitiveType.String || type == PrimitiveType.Date || type == PrimitiveType.DateTime || type == PrimitiveType.Time) && (value.contains(',') || value.contains('\"') || value.contains('\n') || value.contains('\r')) -> {
            // Escape double quotes by adding a second character
            "\"" + value.replace("\"", "\"\"") + "\""
        }

        else -> {
            value
        }
    }
}
