/*
 * Single warning that the current table's column types differ from the target table's.
 */
package ai.garrovio.core.highlighter

data object TargetTypesError : WarningHighlighter() {
    override fun toString() = "TargetTypesError"

    override val displayText get() = "Possible data corruption: current table has different types that target table."
}
