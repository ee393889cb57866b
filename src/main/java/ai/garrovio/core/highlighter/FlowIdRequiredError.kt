/*
 * Singleton error whose message says that a flow is required.
 */
package ai.garrovio.core.highlighter

object FlowIdRequiredError : ErrorHighlighter {
    override val displayText: String = "Flow is required"
    override fun toString(): String = "FlowIdRequiredError"
}
