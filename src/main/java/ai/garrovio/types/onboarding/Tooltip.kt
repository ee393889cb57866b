package ai.garrovio.types.onboarding

import kotlinx.serialization.Serializable

// Onboarding help for the property named [propertyId], with the tooltips of its own properties
@Serializable
data class Tooltip(
    val propertyId: String,
    val tooltips: List<Tooltip> = emptyList(),
) {
    companion object {
        val DEFAULT: Tooltip = Tooltip("")
    }
}
