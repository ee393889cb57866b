/*
 * A serializable table descriptor whose hashed id comes from its name only, with a shared empty
 * instance.
 */
package ai.garrovio.core.graph.introspection.field

import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.types.identifiers.HashedIdBuilder
import ai.garrovio.types.identifiers.ProvidesHashedId
import kotlinx.serialization.Serializable

@Serializable
data class TableInfo(
    val name: String,
    val type: TableType,
) : ProvidesHashedId {

    /**
     * The type is left out, so tables differing only in type hash alike.
     */
    override fun appendHash(builder: HashedIdBuilder) {
        builder.appendHash(name)
    }

    /**
     * Data-class equality compares both fields, so a blank name with a type other than TABLE is
     * not empty.
     */
    fun isEmpty(): Boolean = this == empty

    companion object {
        val empty: TableInfo = TableInfo(
            name = "",
            type = TableType.TABLE,
        )
    }
}
