/*
 * Describes TableType to the introspection layer as a primitive type, giving TableType.default as
 * its default value.
 */
package ai.garrovio.core.graph.introspection.type.connection

import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection

data object TableTypeIntrospection : PrimitiveTypeIntrospection<TableType> {
    override val defaultValue: TableType = TableType.default
}
