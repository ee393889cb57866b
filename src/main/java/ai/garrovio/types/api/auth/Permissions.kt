package ai.garrovio.types.api.auth

import kotlinx.serialization.Serializable

// Access rights of the current user on an element
@Serializable
data class Permissions(val canEdit: Boolean)
