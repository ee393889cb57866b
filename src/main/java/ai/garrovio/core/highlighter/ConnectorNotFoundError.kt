package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.ConnectorId

data class ConnectorNotFoundError(val connectorId: ConnectorId) : ErrorHighlighter {

    override fun toString(): String = "ConnectorNotFoundError"

    override fun getDisplayText(): String = "Connector '${connectorId}' is not found"
}
