/*
 * Error naming a column that sorting rejects, with a caller-supplied reason placed into the
 * message after "because".
 */
package ai.garrovio.core.highlighter

data class WrongColumnToOrderBy(val columnName: String, val reason: String) : ErrorHighlighter {
    override val displayText get() = "Column '$columnName' cannot be used in sorting because $reason."

    override fun toString(): String {
        return "WrongColumnToOrderBy(columnName = $columnName, reason = $reason)"
    }
}
