/*
 * Reads a DatabaseDataImage's schema name through a singleton function object.
 */
package ai.garrovio.core.graph.dataimage

internal object DatabaseDataImageSchemaNameGetter : (DatabaseDataImage) -> String {
    override fun invoke(receiver: DatabaseDataImage): String {
        return receiver.schemaName
    }
}
