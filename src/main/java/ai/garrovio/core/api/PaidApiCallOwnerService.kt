/*
 * Declares suspending calls to set, read and reset one nullable owner string.
 */
package ai.garrovio.core.api

interface PaidApiCallOwnerService {

    suspend fun setCurrentOwner(owner: String)
    suspend fun getCurrentOwner(): String?
    suspend fun clearCurrentOwner()
}
