/*
 * Orders the nodes of a directed graph with a recursive depth-first walk, dfs, which calls a hook
 * before a node's successors, on each edge to an already visited node, and after the node's
 * successors. Each sort pushes finished nodes to the front of a deque, and the public variants
 * return a reversed view of it, so when the graph has no cycle a node comes after every node it
 * points to.
 */
package ai.garrovio.core.graph.algorithms

const val INITIAL_NODES_CAPACITY = 128

private fun <T> depthFirstSearch(
    graph: IDirectedGraph<T>,
    passingDown: (T) -> Unit,
    passingUp: (T) -> Unit
) {
    val processed = HashSet<T>(INITIAL_NODES_CAPACITY)

    // The sequence is lazy, so the filter reads processed as the loop runs and skips nodes that
    // earlier walks already reached.
    graph.nodes.asSequence()
        .filterNot { processed.contains(it) }
        .forEach { node: T ->
            dfs(graph, node to null, processed, { n, s ->
                passingDown(n)
                s
            }, { _ -> }, { n, _ ->
                passingUp(n)
            })
        }
}

fun <T, State> dfs(
    graph: IBranchedDirectedGraph<T>,
    current: Pair<T, State>,
    processed: MutableSet<T>,
    passingDown: (T, State) -> State,
    passingRepeat: (T) -> Unit,
    passingUp: (T, State) -> Unit
) {
    val (node, state) = current

    // Marking the node before recursing keeps a cycle from looping forever, because the edge back
    // to it goes to passingRepeat instead of a second visit.
    processed.add(node)
    val newState = passingDown(node, state)

    for (next: T in graph.outgoing(node)) {
        if (!processed.contains(next)) {
            // Each child receives the state that its parent's passingDown returned, not the state
            // of a sibling.
            dfs(graph, next to newState, processed, passingDown, passingRepeat, passingUp)
        } else {
            passingRepeat(next)
        }
    }

    passingUp(node, newState)
}

private fun <T> topologicalSort(graph: IDirectedGraph<T>): ArrayDeque<T> {

    val stack = ArrayDeque<T>(INITIAL_NODES_CAPACITY)

    depthFirstSearch(
        graph = graph,
        passingDown = {},
        passingUp = {
            stack.addFirst(it)
        }
    )

    return stack
}

// topological sort
fun <T> topologicalSortReversed(graph: IDirectedGraph<T>): Collection<T> {
    val stack = topologicalSort(graph)
    return stack.asReversed()
}

private fun <T> topologicalSortBranch(branchRoot: T, graph: IBranchedDirectedGraph<T>): ArrayDeque<T> {

    val stack = ArrayDeque<T>(INITIAL_NODES_CAPACITY)

    dfs(
        graph = graph,
        current = branchRoot to null,
        processed = HashSet(INITIAL_NODES_CAPACITY),
        passingDown = { _, s -> s },
        passingRepeat = { _ -> },
        passingUp = { n, _ ->
            stack.addFirst(n)
        }
    )

    return stack
}

// topological sort
fun <T> topologicalSortBranchReversed(branchRoot: T, graph: IBranchedDirectedGraph<T>): Collection<T> {
    val stack = topologicalSortBranch(branchRoot, graph)
    return stack.asReversed()
}

private fun <T> topologicalSortBranches(
    branchRoots: Iterable<T>,
    graph: IBranchedDirectedGraph<T>
): ArrayDeque<T> {

    val stack = ArrayDeque<T>(INITIAL_NODES_CAPACITY)
    val processed = HashSet<T>(INITIAL_NODES_CAPACITY)

    branchRoots.asSequence().filterNot { it in processed }.forEach { branchRoot ->
        dfs(
            graph = graph,
            current = branchRoot to null,
            processed = processed,
            passingDown = { _, s -> s },
            passingRepeat = { _ -> },
            passingUp = { n, _ -> stack.addFirst(n) }
        )
    }

    return stack
}

// topological sort
fun <T> topologicalSortBranchesReversed(
    branchRoots: Iterable<T>,
    graph: IBranchedDirectedGraph<T>
): Collection<T> {
    val stack = topologicalSortBranches(branchRoots, graph)
    return stack.asReversed()
}
