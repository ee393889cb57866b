/*
 * Base for preview-error highlighters; every subclass reports kind PREVIEW_ERROR.
 */
package ai.garrovio.core.highlighter

sealed class PreviewErrorHighlighter : Highlighter {
    override val kind: HighlighterKindEnum
        get() = HighlighterKindEnum.PREVIEW_ERROR
}
