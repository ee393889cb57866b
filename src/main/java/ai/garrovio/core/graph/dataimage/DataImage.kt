package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.DataImageId
import ai.garrovio.types.identifiers.DriveItemId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed hierarchy of all data source abstractions in the graph.
 *
 * A DataImage describes where raw data comes from. This may be:
 * - A local file ([FileDataImage])
 * - A dataset in the drive ([DriveDataImage])
 * - A database connection ([DatabaseDataImage])
 * - An unknown or not-yet-configured source ([EmptyDataImage])
 */
@Serializable
@SerialName("ai.garrovio.graph.data.DataImage")
sealed interface DataImage :
    SupportsIntrospection,
    TypeKindProvider {

    public val id: DataImageId
    public val connection: Connection

    /**
     * Display name, used by the UI nodes
     */
    public val name: String

    /**
     * Return true if a data Image is assigned and contains data
     */
    public val isFilled: Boolean

    public fun withId(newId: Int): DataImage

    /**
     * Check access right if necessary
     */
    public fun withPermission(permissions: Permissions): DataImage {
        return this
    }



    /**
     * Extract the main DataImage.
     *
     * By default, this method return the [DataImage] itself.
     */
    public val mainDataImage: DataImage get() {
        return this
    }

    /**
     * Return this DataImage if it matches the kind of its connection, otherwise an empty DataImage
     * of that kind.
     */
    public fun refresh(): DataImage {
        return when {
            connection.isDatabase() -> (this as? DatabaseDataImage) ?: DatabaseDataImage.empty.copy(connection = this.connection)
            connection.isLocalFile() -> (this as? FileDataImage) ?: FileDataImage.empty
            connection.isDataset() -> (this as? DriveDataImage) ?: DriveDataImage(DriveItemId.emptyDriveItemId, FileDataImage.empty)
            else -> EmptyDataImage(this.connection)
        }
    }

    /**
     * Force cast the DataImage to a FileDataImage. The method only works when the connection is a local file.
     * Raise [UnsupportedOperationException] otherwise.
     */
    public fun asFileDataImage(): FileDataImage {
        connection.let {
            if (it.isLocalFile()) {
                return this as FileDataImage
            } else {
                throw UnsupportedOperationException("It is not a local file")
            }
        }
    }

    /**
     * Force cast the DataImage to a DriveDataImage. The method only works when the connection is a dataset.
     * Raise [UnsupportedOperationException] otherwise.
     */
    public fun asDriveDataImage(): DriveDataImage {
        connection.let {
            if (it.isDataset()) {
                return this as DriveDataImage
            } else {
                throw UnsupportedOperationException("It is not a dataset")
            }
        }
    }

    /**
     * Force cast the DataImage to a DatabaseDataImage. The method only works when the connection is a database.
     * Raise [UnsupportedOperationException] otherwise.
     */
    public fun asDatabaseDataImage(): DatabaseDataImage {
        connection.let {
            if (it.isDatabase()) {
                return this as DatabaseDataImage
            } else {
                throw UnsupportedOperationException("It is not a database")
            }
        }
    }

    /**
     * Create an EmptyDataImage with the same connection. This method always succeeds.
     */
    public fun asEmptyDataImage(): EmptyDataImage {
        return EmptyDataImage(connection)
    }

    /**
     * Return the DataImage itself. This method always succeeds.
     */
    public fun asUnknownDataImage(): DataImage {
        return this
    }

    public override val typeKind: TypeKindEnum get() {
        return TypeKindEnum.Type
    }
}
