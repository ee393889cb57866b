/*
 * Tests how TableDataBuilder turns appended rows into typed columns: list rows, index-supplier
 * rows and short rows. It also covers the empty and error table factories, copyWithoutPreview and
 * dataHash. The fixture's fields have ids that differ from their names, so lookups by name and by
 * id can be told apart. The build helper numbers rows from 1, records each row's deleted flag, and
 * always passes 40 as the original row count.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.field.FieldModificationStatus
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.tableData.FetchId
import ai.garrovio.types.identifiers.NodeId
import korlibs.time.Date
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test

class TableDataBuilderTest {
    private val node = NodeId("node")
    private val fields = listOf(
        FieldInfo(id = "i", name = "id", type = PrimitiveType.Int),
        FieldInfo(id = "s", name = "name", type = PrimitiveType.String),
        FieldInfo(id = "d", name = "day", type = PrimitiveType.Date),
    )

    /**
     * The original row count of 40 is later read back as the string "40".
     */
    private fun build(vararg rows: Pair<Boolean, List<Any?>>, previewFields: List<FieldInfo> = fields) =
        TableDataBuilder(FetchId("f"), node, 40, previewFields).apply {
            rows.forEachIndexed { i, (deleted, values) -> appendRow(i + 1, deleted, values) }
        }.build()

    @Test
    fun rowsBecomeTypedColumns() {
        val table = TableDataBuilder(FetchId("f"), node, 40, fields).apply {
            appendRow(1, false, listOf("1", "Ann", "2024-03-05"))
            // This form takes a value count and an index-based supplier in place of a list.
            appendRow(2, true, 3) { listOf<Any>(2L, 7, Date(2024, 3, 6))[it] }
            // Missing trailing values become null in the remaining columns.
            appendRow(3, false, listOf("3"))
            // Only two values are given, so the date column gets null.
            appendRow(4, false, 2) { listOf<Any>(4.0, "Dan")[it] }
        }.build()
        assertEquals(FetchId("f"), table.fetchId)
        assertEquals(node, table.nodeId)
        assertEquals("40", table.originalRows)
        assertEquals(listOf(TableRowMeta(1, false), TableRowMeta(2, true), TableRowMeta(3, false), TableRowMeta(4, false)), table.previewRows)
        assertEquals(
            listOf(TableColumnType.IntColumn, TableColumnType.StringColumn, TableColumnType.DateColumn),
            table.previewCols.map { it.type },
        )
        assertEquals(fields, table.previewCols.map { it.fieldInfo })
        // "1", 2L, "3" and 4.0 all cast to Long.
        assertEquals(listOf(1L, 2L, 3L, 4L), table.previewCols[0].values)
        // The Int 7 becomes the string "7" in the string column.
        assertEquals(listOf("Ann", "7", null, "Dan"), table.previewCols[1].values)
        // The text "2024-03-05" is parsed into a Date.
        assertEquals(listOf(Date(2024, 3, 5), Date(2024, 3, 6), null, null), table.previewCols[2].values)
        assertEquals(table.previewCols[1], table.getColumnByName("name"))
        // Columns are looked up by field name, not by id.
        assertNull(table.getColumnByName("s"))
        assertFalse(table.isNullOrEmpty())
    }

    @Test
    fun emptyAndErrorTables() {
        // The columns are typed from the fields, but no rows are added.
        val empty = TableDataBuilder.emptyTableData(node, fields)
        assertEquals(node, empty.nodeId)
        assertTrue(empty.previewRows.isEmpty())
        assertEquals(fields, empty.previewCols.map { it.fieldInfo })
        assertEquals(listOf(TableColumnType.IntColumn, TableColumnType.StringColumn, TableColumnType.DateColumn), empty.previewCols.map { it.type })
        assertTrue(empty.previewCols.all { it.values.isEmpty() })
        assertTrue(empty.isNullOrEmpty())

        // The error table has no columns at all.
        val error = TableDataBuilder.errorTableData(node)
        assertEquals(node, error.nodeId)
        assertTrue(error.previewRows.isEmpty() && error.previewCols.isEmpty())
        assertTrue(error.isNullOrEmpty())
        assertTrue((null as TableData?).isNullOrEmpty())
        // A built table with no rows counts as empty too.
        assertTrue(TableDataBuilder(null, node, null, fields).build().isNullOrEmpty())
    }

    @Test
    fun copyWithoutPreviewKeepsOnlyProvidedCells() {
        // Each row carries a fourth value that fills this preview-only column.
        val previewOnly = FieldInfo(id = "p", name = "tmp", type = PrimitiveType.String, isPreviewOnly = true)
        val used = fields.map { it.copy(modificationStatus = FieldModificationStatus.Used) }
        // The second row is deleted.
        val table = build(
            false to listOf(1, "a", null, "x"), true to listOf(2, "b", null, "y"), false to listOf(3, "c", null, "z"),
            previewFields = used + previewOnly,
        )
        val copy = TableData.copyWithoutPreview(table, NodeId("other"))
        // The copy drops the fetch id, takes the new node id and keeps the original row count.
        assertNull(copy.fetchId)
        assertEquals(NodeId("other"), copy.nodeId)
        assertEquals("40", copy.originalRows)
        // The deleted row is removed, so two rows remain and neither is flagged.
        assertEquals(listOf(false, false), copy.previewRows.map { it.isDeleted })
        // The preview-only column is gone, and the copy's fields equal the untouched fixture, so
        // the Used status is not carried over.
        assertEquals(fields, copy.previewCols.map { it.fieldInfo })
        assertEquals(listOf(listOf(1L, 3L), listOf("a", "c"), listOf(null, null)), copy.previewCols.map { it.values })
    }

    @Test
    fun dataHashFollowsValuesAndDeletedFlags() {
        val rows = arrayOf(false to listOf<Any?>(1, "a", "2024-03-05"), false to listOf<Any?>(2, null, null))
        // The hash must be stable for equal input and must change with any value, with null versus
        // "", with a deleted flag, or with the number of rows.
        val hash = build(*rows).dataHash
        assertEquals(hash, build(*rows).dataHash)
        assertNotEquals(hash, build(rows[0], false to listOf(3, null, null)).dataHash)
        assertNotEquals(hash, build(rows[0], false to listOf(2, "", null)).dataHash)
        assertNotEquals(hash, build(rows[0], true to rows[1].second).dataHash)
        assertNotEquals(hash, build(rows[0]).dataHash)
    }
}
