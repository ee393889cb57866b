/*
 * Holds column filter rules joined by one logic operation, with equality and hashing based on the
 * rules array's contents.
 */
package ai.garrovio.core.table.views

import ai.garrovio.core.graph.introspection.kind.enums.LogicOperation
import kotlinx.serialization.Serializable

@Serializable
data class FilterByItemLogic(
    val rules: Array<FilterColumnByRule>,
    val logicOperation: LogicOperation
) {
    // Arrays are compared by content rather than by identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterByItemLogic

        if (logicOperation != other.logicOperation) return false
        if (!rules.contentEquals(other.rules)) return false

        return true
    }

    override fun hashCode(): Int {
        // Content hash of the rules combined with the operation's hash by the multiplier 31,
        // matching the content-based equals.
        var result = rules.contentHashCode()
        result = 31 * result + logicOperation.hashCode()
        return result
    }
}
