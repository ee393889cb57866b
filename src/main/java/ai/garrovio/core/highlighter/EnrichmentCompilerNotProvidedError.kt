/*
 * Error highlighter saying no enrichment compiler was provided; displayText wraps the given
 * message and asks the user to supply one.
 */
package ai.garrovio.core.highlighter

data class EnrichmentCompilerNotProvidedError(
    val errorMessage: String
) : ErrorHighlighter {

    override fun toString(): String = "EnrichmentCompilerNotProvidedError(errorMessage='$errorMessage')"

    override val displayText: String
        get() = "EnrichmentCompilerNotProvidedError due to error: $errorMessage, please provide it"
}
