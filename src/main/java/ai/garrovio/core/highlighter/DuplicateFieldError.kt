package ai.garrovio.core.highlighter

data class DuplicateFieldError(val name: String) : ErrorHighlighter {

    override fun getDisplayText(): String = "Duplicate field name '$name'"

    override fun toString(): String = "DuplicateFieldError(name='$name')"
}
