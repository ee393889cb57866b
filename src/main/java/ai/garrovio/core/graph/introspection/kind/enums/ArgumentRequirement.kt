/*
 * Serializable rule stating how many arguments something requires.
 */
package ai.garrovio.core.graph.introspection.kind.enums

import kotlinx.serialization.Serializable

@Serializable
enum class ArgumentRequirement {
    NoRequirement,
    OneArgumentRequired,
    ZeroArgumentsRequired
}
