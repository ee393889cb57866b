package ai.garrovio.types.api.sources

import kotlinx.serialization.Serializable

// A selectable value of a property and its label
@Serializable
data class PropertyLabelValue(val label: String, val value: String)
