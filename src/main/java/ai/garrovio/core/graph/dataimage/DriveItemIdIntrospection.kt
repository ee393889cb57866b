/*
 * Introspects DriveItemId as a primitive type whose default is the empty drive item id.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection
import ai.garrovio.types.identifiers.DriveItemId

data object DriveItemIdIntrospection : PrimitiveTypeIntrospection<DriveItemId> {
    override val defaultValue: DriveItemId = DriveItemId.emptyDriveItemId
}
