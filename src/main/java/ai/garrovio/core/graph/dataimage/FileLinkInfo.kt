/*
 * Describes a serializable, closed family of file-link records that carry permissions and an
 * introspection descriptor, and that report themselves as the Type kind. Implementations supply
 * identity, file location, refresh key, size and fill and local flags, and withId produces a copy
 * under a new id.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.types.api.auth.InfoWithPermissions
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.identifiers.FileLinkId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the type tag written when the value is serialized, so the tag does not follow
 * the Kotlin class name.
 */
@Serializable
@SerialName("ai.garrovio.graph.data.FileLinkInfo")
sealed interface FileLinkInfo : InfoWithPermissions<FileLinkId>, SupportsIntrospection, TypeKindProvider {
    override val introspectionDescriptor: TypeIntrospectionBase<out FileLinkInfo>

    override val id: FileLinkId

    val name: String

    val filePath: String

    val refreshKey: RefreshKey

    val fileSize: Long

    override fun withId(id: Int): FileLinkInfo

    /**
     * By default the given permissions are ignored and the same instance comes back.
     */
    fun withPermission(permissions: Permissions): FileLinkInfo = this

    val isFilled: Boolean

    val isLocal: Boolean

    override val typeKind: TypeKindEnum
        get() = TypeKindEnum.Type
}
