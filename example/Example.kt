/*
 * Three typed fields are defined, and three rows are fed to a TableDataBuilder whose built table
 * is then printed. The rows mix value kinds: numbers given as text, a Long, a Double, a comma and
 * double quotes inside text, and a deleted third row with a missing value.
 */
import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.table.TableDataBuilder
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.identifiers.NodeId

// Builds a small table preview from raw rows and prints what the library computed: its CSV export and its hash.
fun main() {
    // The idx values 0 to 2 follow the list order, which is also the order of the values in each
    // appended row below.
    val fields = listOf(
        FieldInfo(id = "city", idx = 0, name = "city", type = PrimitiveType.String),
        FieldInfo(id = "people", idx = 1, name = "people", type = PrimitiveType.Int),
        FieldInfo(id = "area", idx = 2, name = "area", type = PrimitiveType.Float),
    )
    // originalRowCount is 3, the same as the number of rows appended below.
    val builder = TableDataBuilder(fetchId = null, nodeId = NodeId("example"), originalRowCount = 3, previewFields = fields)
    // The people value is the text "522969" and the area value is a Double, though the fields are
    // typed Int and Float.
    builder.appendRow(1, false, listOf("Lyon, France", "522969", 47.87))
    // The Int column gets a Long and the Float column gets the text "12.5"; the city text holds
    // double quotes, which a CSV export must escape.
    builder.appendRow(2, false, listOf("Quote \"Town\"", 1200L, "12.5"))
    // This row is flagged true and carries only two values, so the area field has none.
    builder.appendRow(3, true, listOf("Deleted row", 7))
    val table = builder.build()

    println(table.providedCells.toCsvString(onlyPrimitiveType = false))
    println("rows shown: ${table.providedCells.rowsCount} of ${table.previewCells.rowsCount}, data hash: ${table.dataHash}")
}
