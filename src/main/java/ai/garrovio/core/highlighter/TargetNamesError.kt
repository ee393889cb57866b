/*
 * Parameterless warning that the current table's columns differ from the target table's.
 */
package ai.garrovio.core.highlighter

data object TargetNamesError : WarningHighlighter() {
    override fun toString() = "TargetNamesError"

    override val displayText get() = "Possible data corruption: current table has different columns than target table."
}
