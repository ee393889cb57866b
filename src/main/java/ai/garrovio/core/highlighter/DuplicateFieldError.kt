/*
 * Error for a repeated field name; two instances with the same name compare equal.
 */
package ai.garrovio.core.highlighter

data class DuplicateFieldError(val name: String) : ErrorHighlighter {

    override val displayText: String get() = "Duplicate field name '$name'"

    override fun toString(): String = "DuplicateFieldError(name='$name')"
}
