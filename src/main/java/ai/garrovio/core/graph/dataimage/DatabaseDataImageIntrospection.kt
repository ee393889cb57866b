/*
 * Describes a database data image by its connection, catalog, schema, table name and table type.
 * The connection comes from a base-class helper, while the four other fields are built directly
 * from getters with StringTypeIntrospection or TableTypeIntrospection. The properties list fixes
 * their order.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.core.graph.introspection.type.connection.TableTypeIntrospection

object DatabaseDataImageIntrospection : DataImageIntrospection<DatabaseDataImage>() {

    /**
     * This is a getter with no stored value, so DatabaseDataImage.empty is read on each access
     * rather than once at object initialization.
     */
    override val defaultValue: DatabaseDataImage
        get() = DatabaseDataImage.empty

    override fun createBuilder(value: DatabaseDataImage): DatabaseDataImageBuilder = DatabaseDataImageBuilder(value)

    val connection = createConnectionIntrospection(DatabaseDataImageConnectionGetter)
    val catalogName = PropertyIntrospection(typeId, "catalogName", StringTypeIntrospection, true, true,
        DatabaseDataImageCatalogNameGetter)
    val schemaName = PropertyIntrospection(typeId, "schemaName", StringTypeIntrospection, true, true,
        DatabaseDataImageSchemaNameGetter)
    val tableName = PropertyIntrospection(typeId, "tableName", StringTypeIntrospection, true, true,
        DatabaseDataImageTableNameGetter)
    val tableType = PropertyIntrospection(typeId, "tableType", TableTypeIntrospection, true, true,
        DatabaseDataImageTableTypeGetter)

    override val properties = listOf(connection, catalogName, schemaName, tableName, tableType)
}
