package ai.garrovio.core.graph.dataimage

internal object DatabaseDataImageIntrospectionSchemaNameClosure2x1 : (DatabaseDataImage) -> String {
    override fun invoke(receiver: DatabaseDataImage): String {
        return receiver.schemaName
    }
}
