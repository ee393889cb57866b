/*
 * Tests NodeHighlighters, which groups highlighters by path within one node, and
 * HighlighterContainer, which maps node ids to NodeHighlighters. The container is queried by path,
 * subtree, kind and node, and it produces counts, joined error messages and text dumps. The
 * fixtures nest paths A → A/C.p → A/C.p/D.q so subtree queries can be checked. DataError and
 * NameRequiredError count as errors, while EmptyNameWarning and UnusedField count as warnings.
 * TablePreviewError counts as neither errors nor warnings, which several expected totals depend
 * on.
 */
package ai.garrovio.core.highlighter

import ai.garrovio.types.identifiers.ConnectorId
import ai.garrovio.types.identifiers.DataSourceId
import ai.garrovio.types.identifiers.EnrichmentProviderId
import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.identifiers.pointers.PathIdentity
import ai.garrovio.types.identifiers.pointers.PropertyPointer
import ai.garrovio.types.identifiers.pointers.emptyIdentity
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class HighlighterContainerTest {
    private val a = NodeId("A")
    private val b = NodeId("B")
    /**
     * prop lies under node A's path, and sub lies under prop.
     */
    private val prop = a.path.appendProperty(PropertyPointer("C", "p"))
    private val sub = prop.appendProperty(PropertyPointer("D", "q"))

    /**
     * Node A has four highlighters: two errors, one warning, and one TablePreviewError that counts
     * as neither.
     */
    private fun nodeA() = NodeHighlighters().apply {
        addHighlighter(a.path, DataError("bad"))
        addHighlighter(prop, NameRequiredError("x"))
        addHighlighter(prop, EmptyNameWarning)
        addHighlighter(sub, TablePreviewError("p"))
    }

    /**
     * Node B has one warning on its own path.
     */
    private fun nodeB() = NodeHighlighters().apply { addHighlighter(b.path, UnusedField("f")) }

    /**
     * Flattens query results into path/highlighter pairs. By default it includes the subtree and
     * every kind.
     */
    private fun HighlighterContainer.at(
        path: PathIdentity, subTree: Boolean = true, kinds: Set<HighlighterKindEnum> = HighlighterKindEnum.entries.toSet()
    ) =
        getByPath(path, kinds, subTree).map { it.path to it.highlighter }

    @Test
    fun `container collects node highlighters and answers by path`() {
        val c = HighlighterContainer(mapOf(a to nodeA(), b to nodeB()))
        // Results start with the queried path's highlighters in insertion order, followed by its
        // descendants'.
        assertEquals(
            listOf(prop to NameRequiredError("x"), prop to EmptyNameWarning, sub to TablePreviewError("p")),
            c.at(prop)
        )
        // 4 from A plus 1 from B gives 5. Only DataError and NameRequiredError are errors, which
        // gives 2.
        assertEquals(5, c.totalCount)
        assertEquals(2, c.totalErrorsCount)

        // The second id is the one the message names as required.
        assertEquals("Connector '2' should be used, not connector '1'", DifferentConnectorError(ConnectorId(1), ConnectorId(2)).displayText)
        assertEquals("Data Source 5 is not found", DataSourceIdNotFoundError(DataSourceId(5)).displayText)
        assertEquals("EnrichmentProvider 3 not found.", EnrichmentProviderNotFoundError(EnrichmentProviderId(3)).displayText)
        val regexp = InvalidRegexp.parseError("a(", "Unclosed group", length = 2, offset = 5)
        // The span runs from offset to offset + length: 5 to 7.
        assertEquals(5 to 7, regexp.start to regexp.end)
    }

    @Test
    fun `node highlighters track errors and warnings and merge`() {
        val h = NodeHighlighters()
        h.addHighlighter(sub, TablePreviewError("p"))
        // A TablePreviewError alone counts as neither an error nor a warning.
        assertFalse(h.hasErrors() || h.hasWarnings())
        h.addHighlighter(b.path, UnusedField("f"))
        assertTrue(h.hasWarnings())
        assertFalse(h.hasErrors())
        val merged = NodeHighlighters().apply { addHighlighter(sub, DataError("e")) }
        // The merge appends h's highlighters to matching paths after the ones already there, which
        // is why DataError comes first at sub.
        merged.addHighlighters(h)
        assertTrue(merged.hasErrors() && merged.hasWarnings())
        assertEquals(listOf(DataError("e"), TablePreviewError("p")), merged.highlighters.getValue(sub).highlighters)
        // DataError and TablePreviewError at sub, plus UnusedField at B, gives 3.
        assertEquals(3, merged.getAllHighlighters().count())
    }

    @Test
    fun `queries by path, subtree, kind and node`() {
        val input = mutableMapOf(a to nodeA(), b to nodeB())
        val c = HighlighterContainer(input)
        // This entry added after construction never shows up in queries, because the container
        // does not read later changes to the input map.
        input[NodeId("Z")] = nodeB()

        // Without the subtree flag, only highlighters on exactly A's path are returned.
        assertEquals(listOf(a.path to DataError("bad")), c.at(a.path, subTree = false))
        assertEquals(4, c.at(a.path).size)
        assertEquals(listOf(sub to TablePreviewError("p")), c.at(sub))
        // The empty identity matches every node: 4 + 1 = 5.
        assertEquals(5, c.at(emptyIdentity).size)
        assertEquals(
            listOf(prop to EmptyNameWarning, b.path to UnusedField("f")),
            c.at(emptyIdentity, kinds = setOf(HighlighterKindEnum.WARNING))
        )
        assertEquals(emptyList(), c.at(NodeId("Z").path))
        // Of the three highlighters at or under prop, only NameRequiredError is an ERROR.
        assertEquals(1, c.getCountByPath(prop, setOf(HighlighterKindEnum.ERROR)))
        assertFalse(c.noErrors(a.path))
        // sub holds only a TablePreviewError and B only a warning, so neither has errors.
        assertTrue(c.noErrors(sub) && c.noErrors(b.path))
        // Error display texts are joined with commas in node and insertion order.
        assertEquals("bad,Name should not be empty 'x'", c.getErrorMessages())

        // Each path gets a line indented by two spaces, and each highlighter's toString gets a
        // line indented by four, with descendants listed after their parent.
        assertEquals(
            "  A:\n    DataError(bad)\n  A/C.p:\n    NameRequiredError(name='x')\n    EmptyNameWarning\n" +
                "  A/C.p/D.q:\n    TablePreviewError(p)\n",
            c.dumpByNode(a)
        )
        // A node the container never held dumps as an empty string.
        assertEquals("", c.dumpByNode(NodeId("Z")))

        // Calling getPathHighlighters creates an empty holder for E's path as a side effect.
        val onlyEmptyHolder = NodeHighlighters().apply { getPathHighlighters(NodeId("E").path) }
        val c2 = HighlighterContainer(mapOf(a to nodeA(), NodeId("E") to onlyEmptyHolder))
        assertTrue(c2.haveHighlightersForNodeId(a))
        // A node whose only holder is empty counts as having no highlighters, the same as an
        // unknown node.
        assertFalse(c2.haveHighlightersForNodeId(NodeId("E")))
        assertFalse(c2.haveHighlightersForNodeId(b))
        assertEquals("", c2.dumpByNode(NodeId("E")))
    }
}
