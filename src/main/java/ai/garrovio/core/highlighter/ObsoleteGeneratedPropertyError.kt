/*
 * Error highlighter saying node properties changed after the last propertySource; the given source
 * name fills both the display text and toString.
 */
package ai.garrovio.core.highlighter

data class ObsoleteGeneratedPropertyError(val propertySource: String) : ErrorHighlighter {
    override fun toString(): String = "ObsoleteGeneratedPropertyError(propertySource='$propertySource')"

    override val displayText: String get() = "You've changed node properties after last $propertySource"
}
