/*
 * Flags a string that must be exactly one character, naming it by the caller's description.
 */
package ai.garrovio.core.highlighter

data class WrongSymbol(val str: String, val description: String): ErrorHighlighter {
    override val displayText: String get() {
        return "$description '$str' expected to be exactly 1 character long."
    }

    override fun toString(): String {
        return "WrongSymbol(str='$str')"
    }
}
