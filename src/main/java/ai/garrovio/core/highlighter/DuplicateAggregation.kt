package ai.garrovio.core.highlighter

data class DuplicateAggregation(val aggregationName: String) : ErrorHighlighter {

    override fun getDisplayText(): String =
        "Aggregation '$aggregationName' duplicates another aggregation in this node."

    override fun toString(): String = "DuplicateAggregation(aggregationName = $aggregationName)"
}
