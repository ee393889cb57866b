/*
 * Reports an empty required value; the message names the value and asks for non-empty input.
 */
package ai.garrovio.core.highlighter

data class RequiredValueMissing(val name: String) : ErrorHighlighter {
    override fun toString(): String {
        return "RequiredValueMissing(name='$name')"
    }

    override val displayText: String
        get() = "Value '$name' is required and should not be empty."
}
