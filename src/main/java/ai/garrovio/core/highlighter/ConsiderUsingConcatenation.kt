package ai.garrovio.core.highlighter

data object ConsiderUsingConcatenation : WarningHighlighter() {

    override fun getDisplayText(): String = "Consider using concatenation operator instead"
}
