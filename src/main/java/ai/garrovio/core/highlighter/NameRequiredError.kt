/*
 * Error highlighter for an empty name; both texts embed the given name in quotes.
 */
package ai.garrovio.core.highlighter

data class NameRequiredError(val name: String) : ErrorHighlighter {
    override val displayText: String get() = "Name should not be empty '$name'"

    override fun toString(): String = "NameRequiredError(name='$name')"
}
