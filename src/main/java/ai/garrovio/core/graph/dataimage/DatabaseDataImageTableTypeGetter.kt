/*
 * Returns the TableType of a DatabaseDataImage through a singleton object that can be passed as a
 * plain function.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.kind.enums.TableType

internal object DatabaseDataImageTableTypeGetter : (DatabaseDataImage) -> TableType {
    override fun invoke(receiver: DatabaseDataImage): TableType {
        return receiver.tableType
    }
}
