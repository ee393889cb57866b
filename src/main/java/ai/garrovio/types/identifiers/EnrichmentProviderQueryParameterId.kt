package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a parameter of an enrichment provider query; 0 means none yet
@JvmInline
@Serializable
value class EnrichmentProviderQueryParameterId(val id: Int) {
    override fun toString(): String = id.toString()
}
