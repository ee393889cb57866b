package ai.garrovio.core.highlighter

data class ObsoleteGeneratedPropertyError(val propertySource: String) : ErrorHighlighter {
    override fun toString(): String = "ObsoleteGeneratedPropertyError(propertySource='$propertySource')"

    override fun getDisplayText(): String = "You've changed node properties after last $propertySource"
}
