/*
 * Error highlighter for a missing catalog; toString prints the bare name, while the message quotes
 * it.
 */
package ai.garrovio.core.highlighter

data class CatalogNotFoundError(val catalogName: String) : ErrorHighlighter {
    override fun toString() = "CatalogNotFoundError($catalogName)"

    override val displayText: String
        get() = "Catalog '$catalogName' is not found"
}
