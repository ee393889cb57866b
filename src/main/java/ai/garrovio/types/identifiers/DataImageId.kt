package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a data image; 0 means none yet
@JvmInline
@Serializable
value class DataImageId(val id: Int) {
    fun isEmpty(): Boolean = id == 0

    companion object {
        val emptyDataImageId: DataImageId = DataImageId(0)
    }
}
