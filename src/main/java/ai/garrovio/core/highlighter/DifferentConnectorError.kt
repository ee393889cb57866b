/*
 * Error naming a connector id that differs from the flow's connector id.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.ConnectorId

data class DifferentConnectorError(
    val connectorId: ConnectorId,
    val flowConnectorId: ConnectorId
) : ErrorHighlighter {
    override fun toString(): String = "DifferentConnectorError"

    /**
     * The message names flowConnectorId as the one to use and connectorId as the one to replace.
     */
    override val displayText: String get() =
        "Connector '$flowConnectorId' should be used, not connector '$connectorId'"
}
