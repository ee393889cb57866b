/*
 * Checks how FormattingUtils reads cell text: which spellings count as null or NaN, and how text
 * converts to Double, Long or Int under a given DecimalSeparator. The cases cover thousands
 * separators, spaces, underscores, parentheses for negatives, exponents and a length limit.
 * Conversions return null for rejected text rather than throwing, and null or NaN text also
 * converts to null.
 */
package ai.garrovio.core.graph.introspection.tools

import ai.garrovio.core.graph.introspection.kind.enums.DecimalSeparator.COMMA
import ai.garrovio.core.graph.introspection.kind.enums.DecimalSeparator.PERIOD
import ai.garrovio.core.graph.introspection.tools.FormattingUtils.isGarrovioNaN
import ai.garrovio.core.graph.introspection.tools.FormattingUtils.isGarrovioNull
import ai.garrovio.core.graph.introspection.tools.FormattingUtils.toGarrovioDoubleOrNull
import ai.garrovio.core.graph.introspection.tools.FormattingUtils.toGarrovioIntOrNull
import ai.garrovio.core.graph.introspection.tools.FormattingUtils.toGarrovioLongOrNull
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test

class FormattingUtilsTest {
    @Test
    fun readsCellTextsAsNumbersNullsAndNaN() {
        // Reading the three lists in columns: the empty cell is null only, NaN and n/a are NaN
        // only, and (12) reads as -12.
        val cells = listOf("1,234.5", "", "NaN", "(12)", "n/a")
        assertEquals(listOf(false, true, false, false, false), cells.map { it.isGarrovioNull() })
        assertEquals(listOf(false, false, true, false, true), cells.map { it.isGarrovioNaN() })
        assertEquals(listOf(1234.5, null, null, -12.0, null), cells.map { it.toGarrovioDoubleOrNull(PERIOD) })
    }

    @Test
    fun nullAndNaNSpellings() {
        // Null means blank text or the word null in these casings, matched as the whole text. The
        // null and NaN spellings do not overlap, so null text is not NaN and NaN text is not null.
        for (text in listOf(null, "", "   ", "\t", "null", "NULL", "Null")) assertTrue(text.isGarrovioNull(), "[$text]")
        for (text in listOf("nul", "nullx", "0", "NaN")) assertFalse(text.isGarrovioNull(), text)
        for (text in listOf("NaN", "nan", "NA", "n/a", "N/A", "<NA>", "-nan", "-NaN")) assertTrue(text.isGarrovioNaN(), text)
        for (text in listOf(null, "", " ", "nana", "nan nan", "n", "1", "null", "-1")) assertFalse(text.isGarrovioNaN(), "[$text]")
        for (text in listOf("", "  ", "NaN", "N/A", "-nan")) assertNull(text.toGarrovioDoubleOrNull(PERIOD), text)
    }

    @Test
    fun separatorsThousandsAndIgnoredCharacters() {
        // The separator argument picks the decimal mark and the other mark acts as a thousands
        // separator, which is why 2,5 reads as 25.0 under PERIOD. Repeated decimal commas give
        // null.
        assertEquals(1234567.89, "1,234,567.89".toGarrovioDoubleOrNull(PERIOD))
        assertEquals(1234567.89, "1.234.567,89".toGarrovioDoubleOrNull(COMMA))
        assertEquals(1234567.89, "1 234 567,89".toGarrovioDoubleOrNull(COMMA))
        assertEquals(1234567.89, "1_234_567.89".toGarrovioDoubleOrNull(PERIOD))
        assertEquals(2.5, "2,5".toGarrovioDoubleOrNull(COMMA))
        assertEquals(25.0, "2,5".toGarrovioDoubleOrNull(PERIOD))
        assertEquals(-3.25, "-3.25".toGarrovioDoubleOrNull(PERIOD))
        assertEquals(-3.25, "-3,25".toGarrovioDoubleOrNull(COMMA))
        assertNull("abc".toGarrovioDoubleOrNull(PERIOD))
        assertNull("1.2.3,4,5".toGarrovioDoubleOrNull(COMMA))
    }

    @Test
    fun parenthesesDashesAndLength() {
        // Parentheses negate. Empty or unclosed parentheses give null, as does a dash anywhere but
        // in front, as in a date, 12-3 or a trailing minus. Exponents work with either decimal
        // mark.
        assertEquals(-1234.5, "(1,234.5)".toGarrovioDoubleOrNull(PERIOD))
        assertEquals(-1234.5, "(1.234,5)".toGarrovioDoubleOrNull(COMMA))
        assertEquals(-7L, "(7)".toGarrovioLongOrNull(PERIOD))
        assertNull("(".toGarrovioDoubleOrNull(PERIOD))
        assertNull("()".toGarrovioDoubleOrNull(PERIOD))
        assertNull("2024-03-05".toGarrovioDoubleOrNull(PERIOD))
        assertNull("12-3".toGarrovioDoubleOrNull(PERIOD))
        assertNull("1-".toGarrovioDoubleOrNull(PERIOD))
        assertEquals(1.5e-3, "1.5e-3".toGarrovioDoubleOrNull(PERIOD))
        assertEquals(-2.5e-4, "(2,5E-4)".toGarrovioDoubleOrNull(COMMA))

        // The 50-character text parses, and adding one more digit makes it null.
        val fifty = "1" + "0".repeat(49)
        assertEquals(1e49, fifty.toGarrovioDoubleOrNull(PERIOD))
        assertNull((fifty + "0").toGarrovioDoubleOrNull(PERIOD))
    }

    @Test
    fun longAndIntBounds() {
        // Long conversion truncates toward zero: 42.9 gives 42 and -42,9 gives -42.
        assertEquals(42L, "42.9".toGarrovioLongOrNull(PERIOD))
        assertEquals(-42L, "-42,9".toGarrovioLongOrNull(COMMA))
        assertEquals(3_000_000_000L, "3,000,000,000".toGarrovioLongOrNull(PERIOD))
        assertNull("x".toGarrovioLongOrNull(PERIOD))

        // Int conversion gives null just outside the Int range instead of wrapping, and under
        // COMMA the period in 1.234 is a thousands mark, giving 1234.
        assertEquals(Int.MAX_VALUE, "2147483647".toGarrovioIntOrNull(PERIOD))
        assertEquals(Int.MIN_VALUE, "-2147483648".toGarrovioIntOrNull(PERIOD))
        assertNull("2147483648".toGarrovioIntOrNull(PERIOD))
        assertNull("-2147483649".toGarrovioIntOrNull(PERIOD))
        assertEquals(1234, "1.234".toGarrovioIntOrNull(COMMA))
        assertNull("NaN".toGarrovioIntOrNull(PERIOD))
    }
}
