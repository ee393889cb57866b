/*
 * Base of highlighters that mark an expression error from position start to position end.
 */
package ai.garrovio.core.highlighter

sealed class ExpressionErrorHighlighter(open val start: Int, open val end: Int) : ErrorHighlighter
