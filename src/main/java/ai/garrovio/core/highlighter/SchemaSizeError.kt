/*
 * Reports a mismatch between the schema size and the column count.
 */
package ai.garrovio.core.highlighter

data class SchemaSizeError(val columnsCount: Int, val schemaSize: Int) : ErrorHighlighter {
    override val displayText: String
        get() = "Schema size ($schemaSize) doesn't match columns count ($columnsCount)."

    /**
     * Lists columnsCount before schemaSize, the reverse of the order in the message.
     */
    override fun toString(): String {
        return "SchemaSizeError($columnsCount, $schemaSize)"
    }
}
