/*
 * Flags an expression that should be a valid regexp; the message leaves out the expression itself.
 */
package ai.garrovio.core.highlighter

data class RegexExpected(val expression: String) : ErrorHighlighter {
    override fun toString(): String {
        return "RegexExpected(expression='$expression')"
    }

    override val displayText: String
        get() = "Expression should be a valid regexp"
}
