/*
 * Sealed root type, where each highlight exposes a kind and display text.
 */
package ai.garrovio.core.highlighter

sealed interface Highlighter {
    val kind: HighlighterKindEnum
    val displayText: String
}
