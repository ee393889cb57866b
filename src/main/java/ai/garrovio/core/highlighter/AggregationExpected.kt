/*
 * Error highlighter that holds the expression, though its display text is fixed and leaves it out.
 */
package ai.garrovio.core.highlighter

data class AggregationExpected(val expression: String) : ErrorHighlighter {
    override fun toString() = "AggregationExpected(expression='$expression')"

    override val displayText: String
        get() = "Expression should be aggregation"
}
