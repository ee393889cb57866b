/*
 * Exposes a DatabaseDataImage's catalog name as a singleton String-returning function object.
 */
package ai.garrovio.core.graph.dataimage

internal object DatabaseDataImageCatalogNameGetter : (DatabaseDataImage) -> String {
    override fun invoke(receiver: DatabaseDataImage): String {
        return receiver.catalogName
    }
}
