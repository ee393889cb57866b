package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.connectors.Connection

internal object DatabaseDataImageIntrospectionConnectionClosure2x1 : (DatabaseDataImage) -> Connection {
    override fun invoke(receiver: DatabaseDataImage): Connection {
        return receiver.connection
    }
}
