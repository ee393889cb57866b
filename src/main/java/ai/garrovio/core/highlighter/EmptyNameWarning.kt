package ai.garrovio.core.highlighter

data object EmptyNameWarning : WarningHighlighter() {

    override fun getDisplayText(): String = "Name is empty"
}
