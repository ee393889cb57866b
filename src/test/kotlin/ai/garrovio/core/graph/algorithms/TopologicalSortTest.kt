package ai.garrovio.core.graph.algorithms

import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test

class TopologicalSortTest {
    // a -> b -> d, a -> c -> d, e -> c; f stands alone
    private val edges = mapOf("a" to listOf("b", "c"), "b" to listOf("d"), "c" to listOf("d"), "e" to listOf("c"))
    /**
     * f has no edges and is reached only through the node list.
     */
    private val graph = DirectedVirtualGraph(listOf("a", "b", "c", "d", "e", "f")) { edges[it].orEmpty() }

    // every node comes after each node it points to, and each node appears once
    private fun assertTargetsFirst(order: Collection<String>, expected: Set<String>) {
        val list = order.toList()
        assertEquals(expected, list.toSet())
        assertEquals(list.size, list.distinct().size)
        // Each target must sit at a smaller index than its source.
        for (n in list) for (m in edges[n].orEmpty()) assertTrue(list.indexOf(m) < list.indexOf(n), "$m before $n in $list")
    }

    @Test
    fun ordersWholeGraphBranchAndBranches() {
        assertTargetsFirst(topologicalSortReversed(graph), setOf("a", "b", "c", "d", "e", "f"))
        // Has no node list: only what the roots reach is sorted, so from root a neither e nor f
        // appears.
        val branched = BranchedDirectedVirtualGraph<String> { edges[it].orEmpty() }
        assertTargetsFirst(topologicalSortBranchReversed("a", branched), setOf("a", "b", "c", "d"))
        // roots share what was already visited: nothing twice
        assertTargetsFirst(topologicalSortBranchesReversed(listOf("e", "a", "c"), branched), setOf("a", "b", "c", "d", "e"))
    }

    @Test
    fun cycleCheckReportsCyclesAndOrdersTheRest() {
        // x -> y -> z -> x and s -> s are cycles; p -> x, p -> q -> r are not
        val links = mapOf(
            "p" to listOf("x", "q"), "q" to listOf("r"), "x" to listOf("y"),
            "y" to listOf("z"), "z" to listOf("x"), "s" to listOf("s"),
        )
        val nodes = listOf("p", "q", "r", "x", "y", "z", "s")
        val result = topologicalSortAndCycleCheck(DirectedVirtualGraph(nodes) { links[it].orEmpty() })
        // Each cycle is compared as its node set, whichever node it starts from.
        assertEquals(setOf(setOf("x", "y", "z"), setOf("s")), result.cycles.map { it.vertexes.toSet() }.toSet())
        // No node is repeated within one cycle.
        assertTrue(result.cycles.all { it.vertexes.size == it.vertexes.toSet().size })
        val sorted = result.sorted.toList()
        assertEquals(nodes.toSet(), sorted.toSet())
        assertEquals(nodes.size, sorted.size)
        // outside the cycles each node comes before what it points to
        for ((from, to) in listOf("p" to "x", "p" to "q", "q" to "r")) assertTrue(sorted.indexOf(from) < sorted.indexOf(to), "$sorted")

        val acyclic = topologicalSortAndCycleCheck(graph)
        assertTrue(acyclic.cycles.isEmpty())
        val order = acyclic.sorted.toList()
        // This order is the reverse of topologicalSortReversed: sources before targets.
        for (n in order) for (m in edges[n].orEmpty()) assertTrue(order.indexOf(n) < order.indexOf(m), "$order")
    }
}
