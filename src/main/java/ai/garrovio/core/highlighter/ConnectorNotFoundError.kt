/*
 * Reports a connector id that could not be found, naming it in the displayed message.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.ConnectorId

data class ConnectorNotFoundError(val connectorId: ConnectorId) : ErrorHighlighter {

    override fun toString(): String = "ConnectorNotFoundError"

    override val displayText: String get() = "Connector '${connectorId}' is not found"
}
