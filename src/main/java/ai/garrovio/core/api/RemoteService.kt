/*
 * Declares one suspending call that maps a request of type T to a result of type R.
 */
package ai.garrovio.core.api

interface RemoteService<T, R> {

    suspend fun request(request: T): R
}
