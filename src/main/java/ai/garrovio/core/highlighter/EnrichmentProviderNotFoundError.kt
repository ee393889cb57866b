/*
 * Error highlighter for an enrichment provider id that could not be resolved; toString and
 * displayText both interpolate the id through its own string form.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.EnrichmentProviderId

data class EnrichmentProviderNotFoundError(
    val enrichmentProviderId: EnrichmentProviderId,
) : ErrorHighlighter {

    override fun toString(): String = "EnrichmentProviderNotFoundError(enrichmentProviderId='$enrichmentProviderId')"

    override val displayText: String
        get() = "EnrichmentProvider $enrichmentProviderId not found."
}
