/*
 * Names three highlighter kinds: one warning kind and two error kinds.
 */
package ai.garrovio.core.highlighter

enum class HighlighterKindEnum {
  WARNING,
  ERROR,
  PREVIEW_ERROR
}
