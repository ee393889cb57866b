/*
 * Describes SyncFileLinkInfo for introspection: a default instance, a single string property, and
 * a factory for SyncFileLinkInfoBuilder, which names this object as its introspection.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.types.identifiers.FileLinkId

object SyncFileLinkIntrospection : FileLinkIntrospection<SyncFileLinkInfo>() {
    /**
     * Because this is a getter, each read creates a new default with a zero id, zero size and
     * empty names.
     */
    override val defaultValue: SyncFileLinkInfo
        get() = SyncFileLinkInfo(
            id = FileLinkId(0),
            fileName = "",
            refreshKey = RefreshKey(),
            fileSize = 0,
            name = ""
        )

    /**
     * The list holds exactly one entry, registering filePath as a string field.
     */
    override val properties: List<PropertyIntrospection<SyncFileLinkInfo, Any>> =
        listOf(addField(FileLinkInfo::class, SyncFileLinkInfo::filePath, StringTypeIntrospection))

    override fun createBuilder(value: SyncFileLinkInfo): SyncFileLinkInfoBuilder = SyncFileLinkInfoBuilder(value)
}
