/*
 * Stateless singleton error for a data source id that was not specified.
 */
package ai.garrovio.core.highlighter

object DataSourceIdNotSpecifiedError : ErrorHighlighter {
    override fun toString(): String = "DataSourceIdNotSpecifiedError"

    override val displayText: String get() = "Data Source id is not specified"
}
