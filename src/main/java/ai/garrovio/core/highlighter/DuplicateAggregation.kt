/*
 * Error for an aggregation name repeated within one node; as a data class, two instances with the
 * same name compare equal.
 */
package ai.garrovio.core.highlighter

data class DuplicateAggregation(val aggregationName: String) : ErrorHighlighter {

    override val displayText: String get() =
        "Aggregation '$aggregationName' duplicates another aggregation in this node."

    override fun toString(): String = "DuplicateAggregation(aggregationName = $aggregationName)"
}
