/*
 * Builds an edited DatabaseDataImage: callers set the delegated connection and table-location
 * properties, then call build(), which makes a new image from them only when hasChanges() reports
 * edits and otherwise hands back the base element.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DataImageId

@ElementBuilderMarker
class DatabaseDataImageBuilder(
    type: DatabaseDataImage,
) : ElementBuilder<DatabaseDataImage>(type, DatabaseDataImageIntrospection) {

    var connection by TPropertyDelegate<Connection>()
    var catalogName by TPropertyDelegate<String>()
    var schemaName by TPropertyDelegate<String>()
    var tableName by TPropertyDelegate<String>()
    var tableType by TPropertyDelegate<TableType>()

    override fun build(): DatabaseDataImage = when {
        // A changed build gets DataImageId.emptyDataImageId rather than the base element's id;
        // with no changes, baseElement itself is returned.
        hasChanges() -> DatabaseDataImage(
            DataImageId.emptyDataImageId,
            connection,
            catalogName,
            schemaName,
            tableName,
            tableType,
        )
        else -> baseElement
    }
}
