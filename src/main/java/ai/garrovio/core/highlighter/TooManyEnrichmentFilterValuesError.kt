/*
 * Error for a filter given more values than maxAmount; not a data class, so instances compare by
 * identity.
 */
package ai.garrovio.core.highlighter

class TooManyEnrichmentFilterValuesError(private val maxAmount: Int) : ErrorHighlighter {
    override fun toString() = "TooManyEnrichmentFilterValuesError(maxAmount='$maxAmount')"

    override val displayText get() = "There can't be more that $maxAmount values in this filter."
}
