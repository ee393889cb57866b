/*
 * Wraps another data image with a drive item id and a connection, which defaults to the drive
 * connection. The id is derived from the drive item id. Name and permissions come from the wrapped
 * image, so a permission change yields a copy holding a rewritten inner image.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DataImageId
import ai.garrovio.types.identifiers.DriveItemId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.DriveDataImage")
data class DriveDataImage(
    val driveItemId: DriveItemId,
    override val mainDataImage: DataImage,
    override val connection: Connection = Connection.tabulaDriveConnection,
) : DataImage {

    init {
        // Nesting is rejected: passing a drive image as the main image throws
        // IllegalArgumentException.
        require(mainDataImage !is DriveDataImage) { "A drive image can't contain a drive image" }
    }

    companion object {
        val empty = DriveDataImage(DriveItemId.emptyDriveItemId, FileDataImage.empty)
    }

    override val id: DataImageId get() {
        return driveItemId.getDataImageId()
    }

    override fun withId(newId: Int): DataImage {
        // An id is assigned only while the drive item id is empty; otherwise the same instance
        // comes back unchanged.
        return if (driveItemId.isEmpty()) {
            copy(driveItemId = DriveItemId(newId))
        } else this
    }

    override fun withPermission(permissions: Permissions): DataImage {
        return copy(mainDataImage = mainDataImage.withPermission(permissions))
    }

    override val name: String
        get() = mainDataImage.name

    override val isFilled: Boolean
        get() = driveItemId != DriveItemId.emptyDriveItemId && mainDataImage !is EmptyDataImage

    override val introspectionDescriptor: DriveDataImageIntrospection
        get() = DriveDataImageIntrospection
}
