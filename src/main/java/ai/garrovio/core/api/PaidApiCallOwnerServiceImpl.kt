/*
 * Holds one nullable owner string and routes every set, get and clear through one coroutine mutex,
 * so these calls run one at a time.
 */
package ai.garrovio.core.api

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PaidApiCallOwnerServiceImpl : PaidApiCallOwnerService {

    private val mutex = Mutex()

    /**
     * Null until setCurrentOwner runs, and null again after clearCurrentOwner.
     */
    private var currentApiCallOwner: String? = null

    override suspend fun setCurrentOwner(owner: String) {
        mutex.withLock {
            currentApiCallOwner = owner
        }
    }

    override suspend fun getCurrentOwner(): String? {
        // Also takes the lock, so a read waits for any set or clear already in progress.
        return mutex.withLock {
            currentApiCallOwner
        }
    }

    override suspend fun clearCurrentOwner() {
        mutex.withLock {
            currentApiCallOwner = null
        }
    }
}
