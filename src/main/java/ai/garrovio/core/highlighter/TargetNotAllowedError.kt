/*
 * Expression error over the start-to-end span where target fields are not permitted.
 */
package ai.garrovio.core.highlighter

data class TargetNotAllowedError(override val start: Int, override val end: Int) : ExpressionErrorHighlighter(start, end) {
    override val displayText get() = "Target fields cannot be used here."

    override fun toString() = "TargetNotAllowedError()"
}
