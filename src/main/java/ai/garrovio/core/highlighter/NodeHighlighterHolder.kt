/*
 * Wraps one path's mutable list of highlighters; the default argument gives each new holder its
 * own empty list.
 */
package ai.garrovio.core.highlighter

data class NodeHighlighterHolder(val highlighters: MutableList<Highlighter> = mutableListOf())
