/*
 * Singleton invalid-expression error for an empty expression, built with a fixed error string.
 */
package ai.garrovio.core.highlighter

object EmptyInvalidExpression :
    InvalidExpression("expression should not be empty") {

    override val displayText: String get() = "Empty expression: $error"

    override fun toString(): String = "EmptyExpression(error='$error')"
}
