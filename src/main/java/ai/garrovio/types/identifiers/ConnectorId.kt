package ai.garrovio.types.identifiers

import kotlinx.serialization.Serializable

// Id of a connector (a database, the local files or the drive); 0 means none yet
@JvmInline
@Serializable(with = ConnectorIdSerializer::class)
value class ConnectorId(val id: Int) {
    override fun toString(): String = id.toString()
}
