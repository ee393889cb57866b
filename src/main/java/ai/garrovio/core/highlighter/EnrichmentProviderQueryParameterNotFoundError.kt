/*
 * Error highlighter for an unresolved enrichment provider query parameter id; as a data class,
 * instances with equal ids compare equal, while toString is overridden with a shorter form.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.EnrichmentProviderQueryParameterId

data class EnrichmentProviderQueryParameterNotFoundError(
    val parameterId: EnrichmentProviderQueryParameterId,
) : ErrorHighlighter {

    override fun toString(): String = "EnrichmentProviderQueryParameterNotFoundError(parameterId='$parameterId')"

    override val displayText: String
        get() = "EnrichmentProvider query parameter $parameterId not found."
}
