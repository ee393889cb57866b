/*
 * Error highlighter for a named item with no selected fields left; the name shows only in
 * toString.
 */
package ai.garrovio.core.highlighter

data class AllSelectedFieldsAreDeleted(
    val name:String,
): ErrorHighlighter {
    override val displayText: String get() = "You have no selected fields. All fields have been deleted."
    override fun toString() = "AllSelectedNodesAreDeleted(name='$name')"
}
