/*
 * Singleton error highlighter for a missing catalog name; it carries no data.
 */
package ai.garrovio.core.highlighter

object CatalogRequiredError : ErrorHighlighter {
    override fun toString() = "CatalogRequiredError"

    override val displayText: String
        get() = "Catalog name is required"
}
