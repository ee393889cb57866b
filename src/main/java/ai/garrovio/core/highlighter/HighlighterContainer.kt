/*
 * Stores highlighters grouped first by node and then by path within that node, and answers queries
 * by path. A query picks either every node's map (for an empty path) or only the map of the path's
 * root node. It then flattens the entries lazily, keeps those under the path or exactly at it, and
 * filters them by kind. Counts, error checks, joined error messages and lookups are all built on
 * that one sequence.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.identifiers.pointers.PathIdentity
import ai.garrovio.types.identifiers.pointers.emptyIdentity
import io.github.oshai.kotlinlogging.KotlinLogging

data class HighlighterContainer(
  private val inputHighlighters: Map<NodeId, NodeHighlighters>
) {
  /**
   * The cast succeeds for any input that implements MutableMap; such a map is copied with toMap,
   * so later changes to that map's entries don't reach the container, while other maps are kept as
   * given.
   */
  private val nodeHighlighters: Map<NodeId, NodeHighlighters> =
    (inputHighlighters as? MutableMap<NodeId, NodeHighlighters>)?.toMap() ?: inputHighlighters

  fun getSequenceByPath(
    path: PathIdentity,
    filter: Set<HighlighterKindEnum> = allHighlightersKind,
    returnSubTree: Boolean = true
  ): Sequence<HighlighterWithPath> {
    // An empty result from here, such as an unknown root node, short-circuits to an empty
    // sequence.
    val highlightersByPath = highlightersByPath(path)
    return if (highlightersByPath.isEmpty()) {
      emptySequence()
    } else {
      getHighlightersWithPath(
        highlightersByRootNode = highlightersByPath,
        path = path,
        returnSubTree = returnSubTree,
        filter = filter
      )
    }
  }

  private fun getHighlightersWithPath(
    highlightersByRootNode: List<Map<PathIdentity, NodeHighlighterHolder>>,
    path: PathIdentity,
    returnSubTree: Boolean = true,
    filter: Set<HighlighterKindEnum> = allHighlightersKind,
  ): Sequence<HighlighterWithPath> {
    return highlightersByRootNode.asSequence()
      .filter { it.isNotEmpty() }
      .flatMap { it.entries.asSequence() }
      .filter { (highlighterPath, _) ->
        when (returnSubTree) {
          // With returnSubTree an entry is kept when path.isParentFor accepts its path; otherwise
          // only an exact path match counts.
          true -> path.isParentFor(highlighterPath)
          false -> path == highlighterPath
        }
      }
      .flatMap { (elementId, h) ->
        h.highlighters.asSequence()
          .filter { it.kind in filter }
          .map { HighlighterWithPath(elementId, it) }
      }
  }

  /**
   * Entries stored under other nodes are never searched for a non-empty path, even if their paths
   * would match.
   */
  private fun highlightersByPath(path: PathIdentity): List<Map<PathIdentity, NodeHighlighterHolder>> =
    if (path.isEmpty()) {
      nodeHighlighters.values.map { it.highlighters }
    } else {
      val rootIdentity = path.rootItem
      listOf(getHighlighterByNodeId(rootIdentity.nodeId))
    }

  fun getByPath(
    path: PathIdentity,
    filter: Set<HighlighterKindEnum> = allHighlightersKind,
    returnSubTree: Boolean = true
  ): List<HighlighterWithPath> =
    try {
      // Any Exception raised while building the list is logged and turned into an empty list, so
      // callers can't tell a failure from no matches.
      getSequenceByPath(path, filter, returnSubTree).toList()
    } catch (e: Exception) {
      logger.error(e) { "Error in HighlighterContainer.getByPath" }
      emptyList()
    }

  /**
   * Both totals are computed once, on first access, over every node and the whole subtree.
   */
  val totalCount: Int by lazy {
    getCountByPath(emptyIdentity, allHighlightersKind)
  }

  val totalErrorsCount: Int by lazy {
    getCountByPath(emptyIdentity, errorSet)
  }

  fun noErrors(path: PathIdentity): Boolean = getSequenceByPath(path, errorSet).none()

  private fun hasHighlights(path: PathIdentity): Boolean = getSequenceByPath(path).any()

  /**
   * Paths are indented by two spaces and their highlighters by four; a node with no non-empty
   * holder yields an empty string and a debug log.
   */
  fun dumpByNode(nodeId: NodeId): String {
    val result = StringBuilder()
    getHighlightersForNodeIfAny(nodeId)?.let {
      it.forEach { (identity, holder) ->
        result.appendLine("  $identity:")
        holder.highlighters.forEach {
          result.appendLine("    $it")
        }
      }
    }
      ?: run {
        logger.debug { "No highlighters for node: $nodeId" }
      }
    return result.toString()
  }

  fun getErrorMessages(): String =
    getSequenceByPath(emptyIdentity, errorSet).joinToString(",") {
      it.highlighter.displayText
    }

  fun getCountByPath(
    path: PathIdentity, filter: Set<HighlighterKindEnum> = allHighlightersKind
  ): Int = getSequenceByPath(path, filter).count()

  /**
   * Both the node's map must be non-empty and at least one highlighter of any kind must lie under
   * nodeId.path.
   */
  fun haveHighlightersForNodeId(nodeId: NodeId): Boolean {
    val highlighters = getHighlighterByNodeId(nodeId)
    return highlighters.isNotEmpty() &&
        hasHighlights(nodeId.path)
  }

  fun getAllNodeHighlighters(): List<NodeHighlighterHolder> {
    return nodeHighlighters.values.flatMap { it.highlighters.values }
  }

  private fun getHighlighterByNodeId(nodeId: NodeId): Map<PathIdentity, NodeHighlighterHolder> =
    nodeHighlighters[nodeId]?.highlighters ?: emptyMap()

  private fun getHighlightersForNodeIfAny(nodeId: NodeId): Map<PathIdentity, NodeHighlighterHolder>? =
    getHighlighterByNodeId(nodeId).takeIf { it.values.any { it.highlighters.isNotEmpty() } }

  private companion object {
    private val logger = KotlinLogging.logger {}
    private val errorSet: Set<HighlighterKindEnum> = setOf(HighlighterKindEnum.ERROR)
    private val allHighlightersKind =
      HighlighterKindEnum.entries.toSet()
  }
}
