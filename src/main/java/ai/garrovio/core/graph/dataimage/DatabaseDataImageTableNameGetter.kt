/*
 * Reads a DatabaseDataImage's table name through a singleton function object.
 */
package ai.garrovio.core.graph.dataimage

internal object DatabaseDataImageTableNameGetter : (DatabaseDataImage) -> String {
    override fun invoke(receiver: DatabaseDataImage): String {
        return receiver.tableName
    }
}
