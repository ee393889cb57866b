package ai.garrovio.core.highlighter

data class NameRequiredError(val name: String) : ErrorHighlighter {
    override fun getDisplayText(): String = "Name should not be empty '$name'"

    override fun toString(): String = "NameRequiredError(name='$name')"
}
