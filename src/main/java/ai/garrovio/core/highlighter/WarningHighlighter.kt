/*
 * Sealed base that fixes kind to WARNING for every subclass, all of which must sit in this package
 * and module.
 */
package ai.garrovio.core.highlighter

sealed class WarningHighlighter : Highlighter {
    override val kind: HighlighterKindEnum
        get() = HighlighterKindEnum.WARNING
}
