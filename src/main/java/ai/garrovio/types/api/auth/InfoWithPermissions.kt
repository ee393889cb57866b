package ai.garrovio.types.api.auth

// A stored element with an id and the access rights on it
interface InfoWithPermissions<TId> {
    val id: TId
    val permissions: Permissions?
    fun withId(id: Int): InfoWithPermissions<TId>
}
