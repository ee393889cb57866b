/*
 * Error that a view with the given name already exists; equality follows viewName.
 */
package ai.garrovio.core.highlighter

data class ViewAlreadyExists(val viewName: String) : ErrorHighlighter {
    override fun toString() = "ViewAlreadyExists(viewName='$viewName')"

    override val displayText get() = "View '$viewName' already exists."
}
