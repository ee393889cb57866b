/*
 * Error for an API key name that is missing for one enrichment provider, naming both in its text.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.EnrichmentProviderId

data class EnrichmentApiKeyNotFoundError(
    val enrichmentProviderId: EnrichmentProviderId,
    val apiKeyName: String
) : ErrorHighlighter {
    /**
     * toString includes both fields, so each provider and key pair prints differently.
     */
    override fun toString(): String =
        "EnrichmentApiKeyNotFoundError(enrichmentProviderId='$enrichmentProviderId', apiKeyName='$apiKeyName')"

    override val displayText: String get() =
        "Enrichment ApiKey '$apiKeyName' not found for provider $enrichmentProviderId."
}
