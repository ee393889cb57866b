package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a query of an enrichment provider; 0 means none yet
@JvmInline
@Serializable
value class EnrichmentProviderQueryId(val id: Int) {
    override fun toString(): String = id.toString()
}
