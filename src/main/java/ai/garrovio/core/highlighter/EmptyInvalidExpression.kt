package ai.garrovio.core.highlighter

object EmptyInvalidExpression :
    InvalidExpression("expression should not be empty") {

    override fun getDisplayText(): String = "Empty expression: $error"

    override fun toString(): String = "EmptyExpression(error='$error')"
}
