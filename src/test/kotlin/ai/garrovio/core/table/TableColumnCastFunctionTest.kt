/*
 * Tests how TableColumnCastFunction converts raw cell values into each column type's value. Three
 * instances are used: the defaults, a comma decimal separator, and the tabula format. Values that
 * cannot be converted yield null instead of throwing, and each null check passes the input as the
 * failure message. The first test goes through TableColumnBuilder to show that appended cells are
 * cast to the field's type.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.kind.enums.DecimalSeparator
import ai.garrovio.types.graph.expression.PrimitiveType
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.Time
import kotlin.test.assertEquals
import kotlin.test.assertNull
import org.junit.jupiter.api.Test

class TableColumnCastFunctionTest {
    private val cast = TableColumnCastFunction()
    private val comma = TableColumnCastFunction(separator = DecimalSeparator.COMMA)
    private val tabula = TableColumnCastFunction(useTabulaFormat = true)

    @Test
    fun rawCellsAreCastToTheColumnType() {
        // Each appended cell goes through the Int cast: "1,234" → 1234, 5 → 5, 2.0 → 2, and "",
        // "x" and null all → null.
        val column = TableColumnBuilder(FieldInfo(id = "n", name = "n", type = PrimitiveType.Int), 6).apply {
            listOf("1,234", 5, 2.0, "", "x", null).forEach { appendCellValue(it) }
        }.build()
        assertEquals(TableColumnType.IntColumn, column.type)
        assertEquals(listOf(1234L, 5L, 2L, null, null, null), column.values)
    }

    @Test
    fun intColumn() {
        assertEquals(7L, cast.intColumn(7L))
        assertEquals(3L, cast.intColumn(3))
        // The fraction is dropped: 2.9 gives 2 and 1.5f gives 1.
        assertEquals(2L, cast.intColumn(2.9))
        assertEquals(1L, cast.intColumn(1.5f))
        // Parentheses mark a negative number and the thousands comma is stripped: "(1,234)" →
        // -1234.
        assertEquals(-1234L, cast.intColumn("(1,234)"))
        // With the comma separator, a dot acts as the thousands mark: "1.234" → 1234.
        assertEquals(1234L, comma.intColumn("1.234"))
        // Words, "NaN", booleans and dates are all rejected.
        for (v in listOf<Any>("", "seven", "NaN", true, Date(2024, 3, 5))) assertNull(cast.intColumn(v), "$v")
    }

    @Test
    fun floatColumn() {
        assertEquals(2.5, cast.floatColumn(2.5))
        assertEquals(3.0, cast.floatColumn(3))
        assertEquals(4.0, cast.floatColumn(4L))
        assertEquals(1.5, cast.floatColumn(1.5f))
        // By default, commas group thousands and the dot is the decimal point.
        assertEquals(1234.5, cast.floatColumn("1,234.5"))
        // The comma instance swaps the two marks: "1.234,5" → 1234.5.
        assertEquals(1234.5, comma.floatColumn("1.234,5"))
        for (v in listOf<Any>("", "abc", "NaN", "n/a", false)) assertNull(cast.floatColumn(v), "$v")
    }

    @Test
    fun booleanColumn() {
        assertEquals(true, cast.booleanColumn(true))
        assertEquals(false, cast.booleanColumn(false))
        // Text is trimmed and matched regardless of case, and words such as yes/N and the digit
        // "0" are accepted.
        assertEquals(true, cast.booleanColumn(" TRUE "))
        assertEquals(true, cast.booleanColumn("yes"))
        assertEquals(false, cast.booleanColumn("N"))
        assertEquals(false, cast.booleanColumn("0"))
        // Numbers are rejected as booleans even though the string "0" is accepted.
        for (v in listOf<Any>("", "maybe", 1, 0L)) assertNull(cast.booleanColumn(v), "$v")
    }

    @Test
    fun dateTimeDateAndTimeColumns() {
        val dateTime = DateTime(2024, 3, 5, 14, 30, 15)
        // A value that is already a time-zoned date-time passes through unchanged.
        assertEquals(dateTime.utc, cast.dateTimeColumn(dateTime.utc))
        // The default instance expects the ISO form with 'T' and 'Z', and the tabula instance
        // expects a space-separated form. Each rejects the other's format.
        assertEquals(dateTime, (cast.dateTimeColumn("2024-03-05T14:30:15Z") as korlibs.time.DateTimeTz).utc)
        assertEquals(dateTime, (tabula.dateTimeColumn("2024-03-05 14:30:15") as korlibs.time.DateTimeTz).utc)
        for (v in listOf<Any>("", "2024-03-05 14:30:15", 42)) assertNull(cast.dateTimeColumn(v), "$v")
        assertNull(tabula.dateTimeColumn("2024-03-05T14:30:15Z"))

        val date = Date(2024, 3, 5)
        assertEquals(date, cast.dateColumn(date))
        // Both instances accept an ISO date, while slashed day/month/year text and plain integers
        // are rejected.
        assertEquals(date, cast.dateColumn("2024-03-05"))
        assertEquals(date, tabula.dateColumn("2024-03-05"))
        for (v in listOf<Any>("", "05/03/2024", 20240305)) assertNull(cast.dateColumn(v), "$v")

        assertEquals(Time(9, 5), cast.timeColumn(Time(9, 5)))
        // The default accepts hours:minutes. The tabula instance needs seconds and rejects
        // "14:30".
        assertEquals(Time(14, 30), cast.timeColumn("14:30"))
        assertEquals(Time(14, 30, 15), tabula.timeColumn("14:30:15"))
        assertNull(tabula.timeColumn("14:30"))
        for (v in listOf<Any>("", "noon", 1430)) assertNull(cast.timeColumn(v), "$v")
    }
}
