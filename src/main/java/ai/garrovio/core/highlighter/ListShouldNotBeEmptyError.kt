package ai.garrovio.core.highlighter

/**
 * The list called [name] should be non-empty
 */
data class ListShouldNotBeEmptyError(val name: String) : ErrorHighlighter {
    override val displayText: String
        get() = "List '$name' should not be empty"

    override fun toString(): String {
        return "ListShouldNotBeEmptyError(list='$name')"
    }
}
