package ai.garrovio.core.highlighter

data object NoAggregationExpected : ErrorHighlighter {
    override fun getDisplayText(): String = "Expression should not be aggregation"

    override fun toString(): String = "NoAggregationExpected()"
}
