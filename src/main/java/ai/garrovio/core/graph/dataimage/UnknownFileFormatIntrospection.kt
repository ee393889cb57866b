/*
 * Describes the unknown file format to the shared introspection base by exposing its two
 * properties, a default value and a builder factory.
 */
package ai.garrovio.core.graph.dataimage

object UnknownFileFormatIntrospection : FileFormatIntrospection<UnknownFileFormat>() {

    val headerRow = createHeaderRowIntrospection(UnknownFileFormat::headerRow)
    val inferTypesFromData = createInferTypesFromDataIntrospection(UnknownFileFormat::inferTypesFromData)

    override val defaultValue: UnknownFileFormat = UnknownFileFormat(false, false)

    override val properties = listOf(headerRow, inferTypesFromData)

    /**
     * Each call wraps the given value in a new builder, and the override narrows the return type
     * to the concrete builder class.
     */
    override fun createBuilder(value: UnknownFileFormat): UnknownFileFormatBuilder {
        return UnknownFileFormatBuilder(value)
    }

}
