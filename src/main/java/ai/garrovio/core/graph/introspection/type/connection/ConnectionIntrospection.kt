/*
 * Describes Connection to the introspection layer as a primitive type whose default value is
 * Connection.empty.
 */
package ai.garrovio.core.graph.introspection.type.connection

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection
import ai.garrovio.types.connectors.Connection

data object ConnectionIntrospection : PrimitiveTypeIntrospection<Connection> {
    override val defaultValue: Connection = Connection.empty
}
