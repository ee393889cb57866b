package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a dataset in the drive; 0 means none yet. The item stands for the data image of the same id.
@JvmInline
@Serializable
value class DriveItemId(val id: Int) {
    fun isEmpty(): Boolean = id == 0

    fun getDataImageId(): DataImageId = DataImageId(id)

    companion object {
        val emptyDriveItemId: DriveItemId = DriveItemId(0)
    }
}
