/*
 * Returns a DatabaseDataImage's connection through a singleton object usable as a
 * (DatabaseDataImage) -> Connection function.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.connectors.Connection

internal object DatabaseDataImageConnectionGetter : (DatabaseDataImage) -> Connection {
    override fun invoke(receiver: DatabaseDataImage): Connection {
        return receiver.connection
    }
}
