/*
 * Describes LocalFileLinkInfo to the introspection layer: one string property, filePath, with UI
 * labels, the empty instance as default, and a LocalFileLinkInfoBuilder for edits.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection

object LocalFileLinkIntrospection : FileLinkIntrospection<LocalFileLinkInfo>() {

    /**
     * A getter rather than a stored list, so filePath, declared below, is read only after the
     * object has initialized.
     */
    override val properties
        get(): List<PropertyIntrospection<LocalFileLinkInfo, Any>> =
            listOf(filePath)

    override val defaultValue: LocalFileLinkInfo
        get() = LocalFileLinkInfo.empty

    override fun createBuilder(value: LocalFileLinkInfo): LocalFileLinkInfoBuilder =
        LocalFileLinkInfoBuilder(value)

    /**
     * Keyed to FileLinkInfo's class while reading the LocalFileLinkInfo filePath accessor.
     */
    val filePath = addField(
        FileLinkInfo::class,
        LocalFileLinkInfo::filePath,
        StringTypeIntrospection,
        uiProperties = PropertiesBagMap(
            mapOf(
                Property.humanName to "File path",
                Property.placeholder to "Select file",
                Property.emptySelectorText to "No file selected",
            )
        )
    )
}
