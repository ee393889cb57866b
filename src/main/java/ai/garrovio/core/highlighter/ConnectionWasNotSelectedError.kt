/*
 * Error highlighter holding a ConnectorId; equality uses it, but toString and the message leave it
 * out.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.ConnectorId

data class ConnectionWasNotSelectedError(
	val connectorId: ConnectorId,
) : ErrorHighlighter {
	override fun toString() = "ConnectionWasNotSelectedError"

	override val displayText: String
		get() = "Please select connections"
}
