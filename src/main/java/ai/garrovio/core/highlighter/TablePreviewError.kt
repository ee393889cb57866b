/*
 * Preview error carrying a ready-made message, reported with the PREVIEW_ERROR kind.
 */
package ai.garrovio.core.highlighter

data class TablePreviewError(val msg: String) : PreviewErrorHighlighter() {
    override fun toString(): String {
        return "TablePreviewError($msg)"
    }

    override val displayText: String
        get() = msg
}
