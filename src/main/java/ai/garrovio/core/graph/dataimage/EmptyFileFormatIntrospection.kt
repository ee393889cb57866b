/*
 * Describes EmptyFileFormat for introspection: it has no properties, and its builder starts from
 * the given value.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection

object EmptyFileFormatIntrospection : FileFormatIntrospection<EmptyFileFormat>() {
    override val defaultValue = EmptyFileFormat
    /**
     * An empty list, so no field of this format can be read or set.
     */
    override val properties = emptyList<PropertyIntrospection<EmptyFileFormat, Any>>()

    override fun createBuilder(value: EmptyFileFormat): EmptyFileFormatBuilder {
        return EmptyFileFormatBuilder(value)
    }
}
