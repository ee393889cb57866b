/*
 * A serializable record tying the views to apply to one node in a flow, with optional permissions,
 * exposed through the InfoWithPermissions contract.
 */
package ai.garrovio.core.table.views

import ai.garrovio.types.api.auth.InfoWithPermissions
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.identifiers.FlowId
import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.identifiers.NodeTableViewId
import kotlinx.serialization.Serializable

@Serializable
data class NodeTableView(
    override val id: NodeTableViewId,
    val flowId: FlowId,
    val nodeId: NodeId,
    val views: ViewsToApply,
    override val permissions: Permissions? = null,
) : InfoWithPermissions<NodeTableViewId> {
    /**
     * Returns a copy whose id wraps the given integer, with every other field carried over
     * unchanged.
     */
    override fun withId(id: Int): NodeTableView = copy(id = NodeTableViewId(id))
}
