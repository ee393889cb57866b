package ai.garrovio.types.identifiers

import ai.garrovio.types.identifiers.pointers.NodePointer
import ai.garrovio.types.identifiers.pointers.PathIdentity
import kotlinx.serialization.Serializable

// Id of a node of the graph; the empty string means none
@JvmInline
@Serializable
value class NodeId(val id: String) {
    fun isNotEmpty(): Boolean = id.isNotEmpty()

    override fun toString(): String = id

    // The path of the node itself, without property
    val path: PathIdentity
        get() = PathIdentity(NodePointer(this))

    companion object {
        val empty: NodeId = NodeId("")
    }
}
