/*
 * Sealed base for error highlighters: implementers must share this module and package, and kind
 * defaults to ERROR.
 */
package ai.garrovio.core.highlighter

sealed interface ErrorHighlighter : Highlighter {
    override val kind: HighlighterKindEnum
        get() = HighlighterKindEnum.ERROR
}
