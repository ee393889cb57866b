/*
 * Introspection descriptor for EmptyDataImage that exposes only the connection and builds through
 * EmptyDataImageBuilder.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.types.connectors.Connection

object EmptyDataImageIntrospection : DataImageIntrospection<EmptyDataImage>() {

    override val defaultValue: EmptyDataImage
        get() = EmptyDataImage.empty

    override fun createBuilder(value: EmptyDataImage): EmptyDataImageBuilder {
        return EmptyDataImageBuilder(value)
    }

    val connection: PropertyIntrospection<EmptyDataImage, Connection> by lazy { createConnectionIntrospection(EmptyDataImage::connection) }

    /**
     * Both values are lazy, so they are built on first access. The list therefore never reads
     * connection before that value exists.
     */
    override val properties: List<PropertyIntrospection<EmptyDataImage, Any>> by lazy {
        listOf(connection)
    }
}
