/*
 * Singleton warning; unlike the error types, it extends the WarningHighlighter class.
 */
package ai.garrovio.core.highlighter

data object ChooseFilterModeWarning: WarningHighlighter() {
    override val displayText: String
        get() = "You should choose whether to keep filtered node, or not."
    override fun toString() = "ChooseFilterModeWarning"
}
