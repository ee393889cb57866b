package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection

object UnknownFileFormatIntrospection : FileFormatIntrospection<UnknownFileFormat>() {

    val headerRow = createHeaderRowIntrospection(UnknownFileFormat::headerRow)
    val inferTypesFromData = createInferTypesFromDataIntrospection(UnknownFileFormat::inferTypesFromData)

    override val defaultValue: UnknownFileFormat = UnknownFileFormat(false, false)

    override val properties: List<PropertyIntrospection<UnknownFileFormat, Any>> = emptyList()

    override fun createBuilder(value: UnknownFileFormat): UnknownFileFormatBuilder {
        return UnknownFileFormatBuilder(value)
    }

}
