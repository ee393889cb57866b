/*
 * Error highlighter for an unknown enrichment provider query id, whose string form appears in both
 * the debug string and the user-facing text.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.EnrichmentProviderQueryId

data class EnrichmentProviderQueryNotFoundError(
    val queryId: EnrichmentProviderQueryId,
) : ErrorHighlighter {

    override fun toString(): String = "EnrichmentProviderQueryNotFoundError(queryId='$queryId')"

    override val displayText: String
        get() = "EnrichmentProvider query $queryId not found."
}
