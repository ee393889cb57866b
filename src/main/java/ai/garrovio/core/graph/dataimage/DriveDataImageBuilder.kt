/*
 * Collects edits to a drive data image through delegated properties and turns them into a new
 * instance on build.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DriveItemId

@ElementBuilderMarker
class DriveDataImageBuilder(type: DriveDataImage) : ElementBuilder<DriveDataImage>(type, DriveDataImageIntrospection) {
    var connection: Connection by TPropertyDelegate()
    var driveItemId: DriveItemId by TPropertyDelegate()
    var schemaName: String by TPropertyDelegate()
    var tableName: String by TPropertyDelegate()
    var tableType: TableType by TPropertyDelegate()

    override fun build(): DriveDataImage {
        // Without recorded changes the base element itself is returned; otherwise only driveItemId
        // and connection are read, and the main image is always taken from the base element.
        return if (hasChanges())
            DriveDataImage(
                driveItemId,
                baseElement.mainDataImage,
                connection
            )
        else
            baseElement
    }
}
