package ai.garrovio.types.onboarding

import kotlinx.serialization.Serializable

// Onboarding help of a type of node: the tooltips of its property grid
@Serializable
data class NodeOnboarding(
    val schemaVersion: String,
    val nodeType: String,
    val propertyGrid: PropertyGrid = PropertyGrid(),
) {
    @Serializable
    data class PropertyGrid(val tooltips: List<Tooltip> = emptyList())
}
