/*
 * Describes DriveDataImage to the introspection layer: it supplies the default image, wraps an
 * existing image in a builder, and exposes two properties, the connection and the drive item id.
 * The drive item id property also carries labels for the UI.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DriveItemId

object DriveDataImageIntrospection : DataImageIntrospection<DriveDataImage>() {

    override val defaultValue: DriveDataImage
        get() = DriveDataImage.empty

    override fun createBuilder(value: DriveDataImage): DriveDataImageBuilder {
        return DriveDataImageBuilder(value)
    }

    val connection: PropertyIntrospection<DriveDataImage, Connection> = createConnectionIntrospection(DriveDataImage::connection)

    val driveItemId: PropertyIntrospection<DriveDataImage, DriveItemId> = this.addField(DriveDataImage::driveItemId, DriveItemIdIntrospection, uiProperties = PropertiesBagMap(
        mapOf(
            Property.humanName to "Files",
            Property.emptySelectorText to "No files found"
        )
    ))

    /**
     * Object initializers run in declaration order, so this list must stay below connection and
     * driveItemId. If it moved above them, it would capture nulls.
     */
    override val properties = listOf(
        connection,
        driveItemId
    )
}
