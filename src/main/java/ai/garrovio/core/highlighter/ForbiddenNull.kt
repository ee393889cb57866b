/*
 * Error whose message text is supplied by the caller, which toString leaves out.
 */
package ai.garrovio.core.highlighter

data class ForbiddenNull(override val displayText: String) : ErrorHighlighter {
    override fun toString(): String = "ForbiddenNull"
}
