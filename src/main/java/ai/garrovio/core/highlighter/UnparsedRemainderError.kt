/*
 * Error carrying the input text left over after parsing, shown verbatim in the message.
 */
package ai.garrovio.core.highlighter

data class UnparsedRemainderError(val remainder: String) : ErrorHighlighter {
    override fun toString() = "UnparsedRemainderError('$remainder')"

    override val displayText get() = "$remainder was left unparsed."
}
