/*
 * Groups highlighters by path identity and records whether any error or warning was added. Holders
 * are created lazily by getPathHighlighters, which both add methods go through, so even reading a
 * path inserts an empty holder for it. The two flags only ever switch from false to true, and
 * nothing here removes entries or clears them.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.pointers.PathIdentity

class NodeHighlighters {
    private val _highlighters = mutableMapOf<PathIdentity, NodeHighlighterHolder>()
    val highlighters: Map<PathIdentity, NodeHighlighterHolder> get() = _highlighters
    /**
     * Kept in step by both add methods so hasErrors and hasWarnings answer without scanning every
     * holder.
     */
    private var hasErrors: Boolean = false
    private var hasWarnings: Boolean = false

    /**
     * Returns the live holder, so appending to its list directly bypasses the error and warning
     * flags.
     */
    fun getPathHighlighters(identity: PathIdentity): NodeHighlighterHolder {
        return _highlighters.getOrPut(identity) { NodeHighlighterHolder() }
    }

    fun getAllHighlighters(): Sequence<Highlighter> {
        return _highlighters.values.asSequence().flatMap { it.highlighters }
    }

    fun hasErrors(): Boolean {
        return hasErrors
    }
    fun hasWarnings(): Boolean {
        return hasWarnings
    }

    /**
     * One highlighter can set both flags if it is both an ErrorHighlighter and a
     * WarningHighlighter.
     */
    fun addHighlighter(identity: PathIdentity, highlighter: Highlighter) {
        if (!hasErrors && highlighter is ErrorHighlighter) {
            hasErrors = true
        }
        if (!hasWarnings && highlighter is WarningHighlighter) {
            hasWarnings = true
        }
        getPathHighlighters(identity).highlighters += highlighter
    }

    /**
     * Merges another collection: its flags are combined with ours by OR, and each of its paths'
     * lists is appended after any entries already held for the same path.
     */
    fun addHighlighters(newHighlighters: NodeHighlighters) {
        if (!hasErrors && newHighlighters.hasErrors) {
            hasErrors = true
        }
        if (!hasWarnings && newHighlighters.hasWarnings) {
            hasWarnings = true
        }

        newHighlighters.highlighters.forEach { (identity, highlighters) ->
            getPathHighlighters(identity).highlighters += highlighters.highlighters
        }
    }
}
