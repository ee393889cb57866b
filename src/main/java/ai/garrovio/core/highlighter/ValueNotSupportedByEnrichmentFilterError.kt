/*
 * Error pairing a rejected value with its filter; as a plain class, instances with equal fields
 * still differ under equals.
 */
package ai.garrovio.core.highlighter

class ValueNotSupportedByEnrichmentFilterError(private val value: String, private val filter: String) : ErrorHighlighter {
    override fun toString() = "ValueNotSupportedByEnrichmentFilterError(value='$value', filter='$filter')"

    override val displayText get() = "Filter $filter doesn't support value '$value'."
}
