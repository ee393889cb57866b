/*
 * Reports a table or view that was not found, naming it in the message.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.core.graph.introspection.kind.enums.TableType

data class TableNotFoundError(val tableName: String, val type: TableType) : ErrorHighlighter {
    override fun toString(): String {
        return "TableNotFoundError(tableName='$tableName', type='$type')"
    }

    /**
     * Only TableType.TABLE reads as "Table"; any other type gives, for example, "View 'orders' is
     * not found".
     */
    override val displayText: String
        get() = (if (type == TableType.TABLE) "Table" else "View") + " '$tableName' is not found"
}
