/*
 * Error highlighter naming a schema that was not found; toString shows the bare name.
 */
package ai.garrovio.core.highlighter

data class SchemaNotFoundError(val schemaName: String) : ErrorHighlighter {
    override fun toString(): String {
        return "SchemaNotFoundError($schemaName)"
    }

    override val displayText: String
        get() = "Schema '$schemaName' is not found"
}
