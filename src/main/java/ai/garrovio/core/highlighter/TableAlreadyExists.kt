/*
 * Reports a table name that already exists, quoting the name in its message.
 */
package ai.garrovio.core.highlighter

data class TableAlreadyExists(val tableName: String) : ErrorHighlighter {
    override fun toString(): String {
        return "TableAlreadyExists(tableName='$tableName')"
    }

    override val displayText: String
        get() = "Table '$tableName' already exists."
}
