/*
 * Whether a table is a TABLE or a VIEW; TABLE is the default.
 */
package ai.garrovio.core.graph.introspection.kind.enums

import kotlinx.serialization.Serializable

@Serializable
enum class TableType {
    TABLE,
    VIEW;

    companion object {
        val default: TableType = TABLE
    }
}
