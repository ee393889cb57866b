/*
 * Error for a data source id that is not found; toString leaves the id out, and only displayText
 * shows it.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.DataSourceId

data class DataSourceIdNotFoundError(val id: DataSourceId) : ErrorHighlighter {
    override fun toString(): String = "DataSourceIdNotFoundError"

    override val displayText: String get() = "Data Source $id is not found"
}
