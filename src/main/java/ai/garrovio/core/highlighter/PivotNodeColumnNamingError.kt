/*
 * Error highlighter for a pivot column whose values are unknown; toString labels the stored name
 * as column.
 */
package ai.garrovio.core.highlighter

data class PivotNodeColumnNamingError(val name: String) : ErrorHighlighter {
    override val displayText: String get() = "Unknown values of column '$name'"

    override fun toString(): String = "PivotNodeColumnNamingError(column='$name')"
}
