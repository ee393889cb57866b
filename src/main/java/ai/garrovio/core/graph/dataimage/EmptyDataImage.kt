/*
 * A serializable placeholder data image that holds only a connection. Its id, name and fill state
 * are fixed, and it names EmptyDataImageIntrospection as its descriptor.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DataImageId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name, so it does not depend on the class's package.
 */
@Serializable
@SerialName("ai.garrovio.graph.data.EmptyDataImage")
data class EmptyDataImage(override val connection: Connection = Connection.empty) : DataImage {

    override val id: DataImageId
        get() = DataImageId.emptyDataImageId

    // An empty image has no id of its own, so it stays unchanged
    override fun withId(newId: Int): DataImage {
        return this
    }

    override val name: String
        get() = ""

    override val isFilled: Boolean
        get() = false

    override val introspectionDescriptor: EmptyDataImageIntrospection
        get() = EmptyDataImageIntrospection

    companion object {

        /**
         * This is a getter, so each access builds a new instance.
         */
        val empty: EmptyDataImage
            get() = EmptyDataImage(Connection.empty)
    }
}
