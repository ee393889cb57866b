/*
 * A serializable, immutable record of a link to a local file, where every change to the folder, id
 * or permissions returns a copy. A link counts as filled once its path is not blank, and it always
 * reports itself as local.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.identifiers.FileLinkId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.LocalFileLinkInfo")
data class LocalFileLinkInfo(
    override val id: FileLinkId,
    override val filePath: String,
    override val refreshKey: RefreshKey,
    override val fileSize: Long,
    override val name: String,
    override val permissions: Permissions? = null
) : FileLinkInfo {
    /**
     * Turns backslashes into slashes so either separator splits off the file name, then joins the
     * name to the folder with no separator added; for example, "C:\\data\\a.csv" with "out/" gives
     * "out/a.csv".
     */
    fun withFolder(folder: String): LocalFileLinkInfo {
        val normalized = filePath.replace("\\", "/")
        val fileName = normalized.split("/").last()
        return this.copy(filePath = folder + fileName)
    }

    override val isFilled: Boolean get() = filePath.isNotBlank()

    override val isLocal
        get(): Boolean = true

    override val introspectionDescriptor
        get(): LocalFileLinkIntrospection = LocalFileLinkIntrospection

    companion object {
        /**
         * Builds a placeholder with a blank path, so isFilled is false until a path is set.
         */
        fun makeFileLink(id: Int) =
            LocalFileLinkInfo(
                id = FileLinkId(id),
                filePath = "",
                refreshKey = RefreshKey(),
                name = "",
                fileSize = 0
            )

        /**
         * Shared placeholder with id 0.
         */
        val empty = makeFileLink(0)
    }

    override fun withId(id: Int): LocalFileLinkInfo = this.copy(id = FileLinkId(id))
    override fun withPermission(permissions: Permissions): FileLinkInfo =
        this.copy(permissions = permissions)
}
