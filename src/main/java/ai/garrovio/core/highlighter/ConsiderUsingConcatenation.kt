/*
 * Stateless singleton warning that suggests using the concatenation operator instead.
 */
package ai.garrovio.core.highlighter

data object ConsiderUsingConcatenation : WarningHighlighter() {

    override val displayText: String get() = "Consider using concatenation operator instead"
}
