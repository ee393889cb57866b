/*
 * Pairs a highlighter with a path identity in one data value compared by content.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.pointers.PathIdentity

data class HighlighterWithPath(val path: PathIdentity, val highlighter: Highlighter)
