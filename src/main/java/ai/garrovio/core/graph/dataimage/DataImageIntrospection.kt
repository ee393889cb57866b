/*
 * Base introspection for DataImage subtypes: every DataImage value counts as its type, and
 * createConnectionIntrospection builds the connection property from a subtype's getter.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.type.connection.ConnectionIntrospection
import ai.garrovio.types.connectors.Connection

abstract class DataImageIntrospection<T : DataImage> : TypeIntrospectionBase<T>() {
    /**
     * The check is against DataImage rather than T, so all subtypes share it.
     */
    override fun valueOfMyType(value: Any): Boolean {
        return value is DataImage
    }

    /**
     * The property is named "connection", is keyed by this type's typeId and is read through
     * ConnectionIntrospection.
     */
    fun createConnectionIntrospection(getter: (T) -> Connection): PropertyIntrospection<T, Connection> =
        PropertyIntrospection(typeId, "connection", ConnectionIntrospection, true, true, getter)
}
