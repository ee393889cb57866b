/*
 * Tests the two CellView views of a built TableData, along with CSV export, range selection and
 * the affected/mismatch counters. providedCells hides deleted rows and preview-only columns, while
 * previewCells shows every row and column. The table helper appends rows through TableDataBuilder
 * with 1-based row numbers and a per-row deleted flag. Int values read back as Long after the
 * builder's cast, and selections return values as strings.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.types.graph.expression.FieldElement
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.ObjectType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.selection.RangeSelection
import korlibs.time.Time
import kotlin.test.Test
import kotlin.test.assertEquals

class CellViewTest {
    /**
     * One-field object type, used to see how object columns are quoted in CSV and dropped when
     * only primitive columns are wanted.
     */
    private val objType = ObjectType(listOf(FieldElement("k", PrimitiveType.Int, "", "")))

    /**
     * The row count doubles as the original row count, and the fetch id is null.
     */
    private fun table(fields: List<FieldInfo>, vararg rows: Pair<Boolean, List<Any?>>): TableData =
        TableDataBuilder(null, NodeId("n"), rows.size, fields).apply {
            rows.forEachIndexed { i, (deleted, values) -> appendRow(i + 1, deleted, values) }
        }.build()

    private fun field(id: String, type: FieldType = PrimitiveType.String) =
        FieldInfo(id = id, name = id, type = type)

    /**
     * Turns each selected row into a list so it can be compared directly.
     */
    private fun CellView.selected(range: RangeSelection, onlyPrimitive: Boolean = false) =
        getSelectedValues(range, onlyPrimitive).map { it.toList() }

    @Test
    fun `provided cells of a built table export as csv`() {
        val t = table(
            listOf(field("name"), field("n", PrimitiveType.Int), field("tmp").copy(isPreviewOnly = true)),
            false to listOf("a", "1", "x"), true to listOf("b", "2", "y"), false to listOf("c", "3", "z"),
        )
        // The deleted row "b" and the preview-only column "tmp" are left out. Plain values are not
        // quoted, and the output has no trailing newline.
        assertEquals("name,n\na,1\nc,3", t.providedCells.toCsvString(onlyPrimitiveType = false))
        // Times are formatted as hours:minutes:seconds.milliseconds, each zero-padded.
        assertEquals("09:05:07.250", CellViewFormatter.formatValue(Time(9, 5, 7, 250)))
    }

    @Test
    fun `provided cells hide deleted rows and preview-only columns, preview cells show all`() {
        val t = table(
            listOf(field("a"), field("b").copy(isPreviewOnly = true), field("c", PrimitiveType.Int)),
            false to listOf("a1", "b1", 1), true to listOf("a2", "b2", 2), false to listOf("a3", "b3", 3),
        )
        val provided = t.providedCells
        // The kept rows carry 1 and 2, not the 1 and 3 they were appended with.
        assertEquals(listOf(TableRowMeta(1, false), TableRowMeta(2, false)), provided.rows)
        assertEquals(listOf("a", "c"), provided.cols.map { it.id })
        assertEquals(2, provided.colsCount)
        // The provided view still counts the deleted row it hides.
        assertEquals(1, provided.countDeletedRows())
        // The Int column's values come back as Long.
        assertEquals(listOf(listOf("a1", "a3"), listOf(1L, 3L)), provided.cols.map { it.values })
        // get takes a row index, then a column index: row 1 of the provided rows is the third
        // appended row, so the result is "a3".
        assertEquals("a3", provided.get(1, 0))
        assertEquals(listOf("a", "c"), provided.asPreviewFields.fields.map { it.id })

        val preview = t.previewCells
        assertEquals(3, preview.rowsCount)
        assertEquals(3, preview.colsCount)
        // Column 1 of the preview view is the preview-only column, and it includes the deleted
        // row's value.
        assertEquals(listOf("b1", "b2", "b3"), preview.col(1).values)
        assertEquals(1, preview.countDeletedRows())
        assertEquals(listOf("a", "b", "c"), preview.asPreviewFields.fields.map { it.id })

        val noneDeleted = table(listOf(field("a")), false to listOf("x"), false to listOf("y"))
        // With no deleted rows, the provided rows are the table's preview rows.
        assertEquals(noneDeleted.previewRows, noneDeleted.providedCells.rows)
        assertEquals(listOf("x", "y"), noneDeleted.providedCells.col(0).values)
    }

    @Test
    fun `csv escapes special characters and object columns and may keep only primitive columns`() {
        val t = table(
            listOf(
                field("s"), FieldInfo(id = "o", name = " ", oldName = "old,name", type = objType),
                field("n", PrimitiveType.Int), field("f", PrimitiveType.Float),
            ),
            false to listOf("a,b", """{"k":"a\b"}""", 1, 1.5),
            false to listOf("say \"hi\"", "{}", null, null),
            false to listOf("two\nlines", null, -2, 0.25),
            false to listOf("cr\rhere", "x", 3, 2.0),
        )
        // The object column's header uses its oldName here; it is quoted because of its comma.
        // Strings containing a comma, quote, LF or CR are quoted with inner quotes doubled. Object
        // values are always quoted, with backslashes doubled, and a null object becomes "". Null
        // numbers become empty fields, and 2.0 keeps its decimal point.
        assertEquals(
            "s,\"old,name\",n,f\n" +
                "\"a,b\",\"{\"\"k\"\":\"\"a\\\\b\"\"}\",1,1.5\n" +
                "\"say \"\"hi\"\"\",\"{}\",,\n" +
                "\"two\nlines\",\"\",-2,0.25\n" +
                "\"cr\rhere\",\"x\",3,2.0",
            t.previewCells.toCsvString(onlyPrimitiveType = false)
        )
        // onlyPrimitiveType drops the object column from both the header and the rows.
        assertEquals(
            "s,n,f\n\"a,b\",1,1.5\n\"say \"\"hi\"\"\",,\n\"two\nlines\",-2,0.25\n\"cr\rhere\",3,2.0",
            t.previewCells.toCsvString(onlyPrimitiveType = true)
        )
    }

    @Test
    fun `selected values cover a range with or without column names and open ends`() {
        val t = table(
            listOf(field("a"), field("o", objType), field("n", PrimitiveType.Int)),
            false to listOf("a1", "o1", 1), true to listOf("a2", "o2", 2),
            false to listOf("a3", "o3", 3), false to listOf("a4", "o4", 4),
        )
        val cells = t.providedCells
        // RangeSelection arguments are (first row, last row, first column, last column, include
        // header), inclusive. Row indices count provided rows, so row 1 is "a3" because the
        // deleted "a2" is skipped.
        assertEquals(listOf(listOf("a3", "o3")), cells.selected(RangeSelection(1, 1, 0, 1, false)))
        assertEquals(
            listOf(listOf("a", "o"), listOf("a1", "o1"), listOf("a3", "o3")),
            cells.selected(RangeSelection(0, 1, 0, 1, true))
        )
        // A null end runs to the last row or column.
        assertEquals(
            listOf(listOf("o", "n"), listOf("o3", "3"), listOf("o4", "4")),
            cells.selected(RangeSelection(1, null, 1, null, true))
        )
        // The primitive-only filter drops "o" from the selected columns 0–2 and leaves "a" and
        // "n".
        assertEquals(
            listOf(listOf("a", "n"), listOf("a4", "4")),
            cells.selected(RangeSelection(2, null, 0, null, true), onlyPrimitive = true)
        )
        // Columns 1–2 minus the object column leaves only "n", which is rendered as a string.
        assertEquals(listOf(listOf("3"), listOf("4")), cells.selected(RangeSelection(1, null, 1, 2, false), true))
    }

    @Test
    fun `affected rows count any change, mismatches count values lost`() {
        // Column 0 is compared with column 1, row by row, and the last row is deleted.
        val t = table(
            listOf(field("old"), field("new")),
            false to listOf("1", "1"), false to listOf("2", "x"), false to listOf(null, null),
            false to listOf("4", null), false to listOf(null, "5"), true to listOf("6", null),
        )
        // Rows ("2","x"), ("4",null) and (null,"5") differ, which makes 3. Equal values and
        // null/null pairs are not affected.
        assertEquals(3, t.providedCells.countAffectedRows(0, 1))
        // Only ("4",null), where a value turns into null, counts as a mismatch; ("2","x") does
        // not.
        assertEquals(1, t.providedCells.countMismatches(0, 1))
        // The preview view adds the deleted ("6",null) row, which raises both counts by one.
        assertEquals(4, t.previewCells.countAffectedRows(0, 1))
        assertEquals(2, t.previewCells.countMismatches(0, 1))
    }
}
