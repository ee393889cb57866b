/*
 * Warning that the named view will be dropped during flow execution, paralleling the table-drop
 * warning.
 */
package ai.garrovio.core.highlighter

data class ViewWillBeDropped(val viewName: String) : WarningHighlighter() {
    override fun toString() = "ViewWillBeDropped(viewName='$viewName')"

    override val displayText get() = "View '$viewName' is going to be dropped in flow execution."
}
