/*
 * Describes a serializable file link that uses its stored file name as its path, always reports
 * itself as filled and not local, and can become a LocalFileLinkInfo with a given path.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.identifiers.FileLinkId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.SyncFileLinkInfo")
data class SyncFileLinkInfo(
    override val id: FileLinkId,
    val fileName: String,
    override val refreshKey: RefreshKey,
    override val fileSize: Long,
    override val name: String,
    override val permissions: Permissions? = null,
) : FileLinkInfo {

    /**
     * The path is always the stored fileName, so it cannot differ from it.
     */
    override val filePath: String
        get() = fileName
    override val isFilled: Boolean
        get() = true
    override val isLocal: Boolean
        get() = false
    override val introspectionDescriptor: SyncFileLinkIntrospection
        get() = SyncFileLinkIntrospection

    /**
     * Wraps the raw Int in FileLinkId; copy keeps every other field, permissions included.
     */
    override fun withId(id: Int): SyncFileLinkInfo {
        return copy(id = FileLinkId(id))
    }

    override fun withPermission(permissions: Permissions): FileLinkInfo {
        return copy(permissions = permissions)
    }

    /**
     * Carries over id, refreshKey, fileSize, name and permissions unchanged; only the path comes
     * from the argument instead of fileName.
     */
    fun getLocalFileLinkInfo(
        filePath: String
    ): LocalFileLinkInfo =
        LocalFileLinkInfo(
            id,
            filePath,
            refreshKey,
            fileSize,
            name,
            permissions
        )
}
