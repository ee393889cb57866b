package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.core.graph.introspection.type.connection.TableTypeIntrospection

object DatabaseDataImageIntrospection : DataImageIntrospection<DatabaseDataImage>() {

    override val defaultValue: DatabaseDataImage
        get() = DatabaseDataImage.empty

    override fun createBuilder(value: DatabaseDataImage): DatabaseDataImageBuilder = DatabaseDataImageBuilder(value)

    val connection = createConnectionIntrospection(DatabaseDataImageIntrospectionConnectionClosure2x1)
    val catalogName = PropertyIntrospection(typeId, "catalogName", StringTypeIntrospection, true, true,
        DatabaseDataImageIntrospectionCatalogNameClosure2x1)
    val schemaName = PropertyIntrospection(typeId, "schemaName", StringTypeIntrospection, true, true,
        DatabaseDataImageIntrospectionSchemaNameClosure2x1)
    val tableName = PropertyIntrospection(typeId, "tableName", StringTypeIntrospection, true, true,
        DatabaseDataImageIntrospectionTableNameClosure2x1)
    val tableType = PropertyIntrospection(typeId, "tableType", TableTypeIntrospection, true, true,
        DatabaseDataImageIntrospectionTableTypeClosure2x1)

    override val properties = listOf(connection, catalogName, schemaName, tableName, tableType)
}
