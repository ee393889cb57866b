package ai.garrovio.core.graph.dataimage

internal object DatabaseDataImageIntrospectionTableNameClosure2x1 : (DatabaseDataImage) -> String {
    override fun invoke(receiver: DatabaseDataImage): String {
        return receiver.tableName
    }
}
