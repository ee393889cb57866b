/*
 * Error asking the user to enter a name; displayText and toString are both fixed strings.
 */
package ai.garrovio.core.highlighter

data class FileNameWasNotSetError(
    val filename: String
) : ErrorHighlighter {

    override fun toString(): String = "FileNameWasNotSetError"

    override val displayText: String
        get() = "Please enter name"
}
