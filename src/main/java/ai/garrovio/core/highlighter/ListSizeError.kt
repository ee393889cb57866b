/*
 * Reports a named list whose element count is not the exact size required, and its message states
 * the name and the size.
 */
package ai.garrovio.core.highlighter

data class ListSizeError(val name: String, val expectedSize: Int) : ErrorHighlighter {
    override val displayText: String
        get() = "List '$name' should contain exactly $expectedSize elements"

    override fun toString(): String {
        return "ListSizeError(list='$name', expectedSize=$expectedSize)"
    }
}
