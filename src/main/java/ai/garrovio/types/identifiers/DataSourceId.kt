package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of an imported data source; 0 means none yet. Its data image and file link carry the same id.
@JvmInline
@Serializable
value class DataSourceId(val id: Int) {
    fun isEmpty(): Boolean = id == 0

    override fun toString(): String = id.toString()

    val dataImageId: DataImageId
        get() = DataImageId(id)

    val fileLinkId: FileLinkId
        get() = FileLinkId(id)

    companion object {
        val emptyDataSourceId: DataSourceId = DataSourceId(0)
    }
}
