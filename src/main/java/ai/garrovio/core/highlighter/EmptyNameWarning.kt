/*
 * Stateless singleton warning shown when a name is empty.
 */
package ai.garrovio.core.highlighter

data object EmptyNameWarning : WarningHighlighter() {

    override val displayText: String get() = "Name is empty"
}
