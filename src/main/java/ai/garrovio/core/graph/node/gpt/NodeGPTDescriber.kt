/*
 * Subclasses produce a String description from a Json serializer and a node-id map.
 */
package ai.garrovio.core.graph.node.gpt

import kotlinx.serialization.json.Json

abstract class NodeGPTDescriber {
    abstract fun gptDescription(serializer: Json, nodeIdToHumanId: Map<String, String>): String
}
