/*
 * Stateless singleton error highlighter saying an expression must not be an aggregation; as a data
 * object, all references are equal.
 */
package ai.garrovio.core.highlighter

data object NoAggregationExpected : ErrorHighlighter {
    override val displayText: String get() = "Expression should not be aggregation"

    override fun toString(): String = "NoAggregationExpected()"
}
