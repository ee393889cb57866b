/*
 * Warning that the named table will be dropped when the flow executes.
 */
package ai.garrovio.core.highlighter

data class TableWillBeDropped(val tableName: String) : WarningHighlighter() {
    override fun toString() = "TableWillBeDropped(tableName='$tableName')"

    override val displayText get() = "Table '$tableName' is going to be dropped in flow execution."
}
