/*
 * Finds cycles while ordering nodes: depthFirstCycleSearch keeps the current path in processing
 * and reports the slice of that path from a repeated node as a Cycle, and
 * topologicalSortAndCycleCheck collects these cycles together with the finish order of every node.
 */
package ai.garrovio.core.graph.algorithms

/**
 * Depth-first traversal that reports every cycle found through [passingDown]
 * and every finished node through [passingUp].
 */
fun <T> depthFirstCycleSearch(
    graph: IBranchedDirectedGraph<T>, current: T,
    processed: MutableSet<T>,
    processing: MutableList<T>,
    passingDown: (Cycle<T>) -> Unit,
    passingUp: (T) -> Unit,
) {
    if (processed.contains(current)) {
        return
    }

    if (processing.contains(current)) {
        val currentIndex = processing.indexOf(current)
        // subList is a view of the path, so it is copied into an ArrayList before processing
        // shrinks.
        val cycleElements = processing.subList(currentIndex, processing.size)
        passingDown(Cycle(ArrayList(cycleElements)))
    } else {
        if (processed.contains(current)) {
            processing.removeAt(processing.size - 1)
            return
        }
        processing.add(current)
        for (element in graph.outgoing(current)) {
            depthFirstCycleSearch(graph, element, processed, processing, passingDown, passingUp)
        }
        processing.removeAt(processing.size - 1)
        processed.add(current)
    }
    // This also runs when a cycle closes, so a node may be reported more than once.
    passingUp(current)
}

fun <T> topologicalSortAndCycleCheck(graph: IDirectedGraph<T>): SortedGraph<T> {

    val stack = ArrayDeque<T>(INITIAL_NODES_CAPACITY)
    val cyclesFound = HashSet<Cycle<T>>(128)
    val processed = HashSet<T>(INITIAL_NODES_CAPACITY)

    graph.nodes.forEach { node ->
        depthFirstCycleSearch(
            graph = graph,
            current = node,
            processed = processed,
            processing = ArrayList(),
            passingDown = { cyclesFound.add(it) },
            passingUp = { stack.addLast(it) }
        )
    }

    // distinct keeps first occurrences: for a->b->a the stack is [a, b, a], which becomes [a, b]
    // and is returned as [b, a].
    val sortedNodes = stack.distinct()
    return SortedGraph(sortedNodes.asReversed(), cyclesFound)
}
