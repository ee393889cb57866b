/*
 * Reports a field, identified by its old name, as missed, and its message quotes that name.
 */
package ai.garrovio.core.highlighter

data class MissedField(val oldName: String): ErrorHighlighter {
    override val displayText: String
        get() = "Field '$oldName' is missed"

    override fun toString(): String {
        return "MissedField(oldName='$oldName')"
    }
}
