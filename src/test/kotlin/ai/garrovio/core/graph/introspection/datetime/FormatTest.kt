/*
 * Checks the date, time and number helpers behind statistics text: parsing strings into korlibs
 * Date, Time and DateTimeTz, formatting them for each StatsDateFormat, formatting and shortening
 * numbers, formatValueForStats, which picks a formatter from the value's type, and the kotlinx
 * serializers. Parsing returns null on text it does not accept instead of throwing. The
 * useTabulaFormat flag switches to a second set of patterns that rejects the ISO forms. The
 * serializers likewise decode bad text to null.
 */
package ai.garrovio.core.graph.introspection.datetime

import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.Time
import kotlinx.serialization.json.Json
import kotlin.test.assertEquals
import kotlin.test.assertNull
import org.junit.jupiter.api.Test

class FormatTest {
    /**
     * The parsers return time-zoned values, so the cases compare their utc view against this plain
     * DateTime.
     */
    private val dateTime = DateTime(2024, 3, 5, 14, 30, 15)

    @Test
    fun parsedTextIsFormattedForStats() {
        // Date-times are cut to minutes, times likewise, and doubles get thousands separators.
        assertEquals("2024-03-05 14:30", formatValueForStats("2024-03-05T14:30:15Z".parseDateTime()))
        assertEquals("05 Mar 2024", "2024-03-05".parseDate()!!.formatForStats(StatsDateFormat.DAY_MONTH_YEAR))
        assertEquals("14:30", formatValueForStats("14:30:15".parseTime()))
        assertEquals("1,234,567.5", formatValueForStats(1234567.5))
    }

    @Test
    fun parsesIsoAndTabulaPatternsAndNothingElse() {
        // ISO text may carry a trailing Z, milliseconds or no seconds. Tabula text uses a space
        // instead of the T, each mode rejects the other's form, and a bare date is not accepted as
        // a date-time.
        assertEquals(dateTime, "2024-03-05T14:30:15".parseDateTime()?.utc)
        assertEquals(dateTime, "2024-03-05T14:30:15Z".parseDateTime()?.utc)
        assertEquals(DateTime(2024, 3, 5, 14, 30, 15, 123), "2024-03-05T14:30:15.123Z".parseDateTime()?.utc)
        assertEquals(DateTime(2024, 3, 5, 14, 30), "2024-03-05T14:30Z".parseDateTime()?.utc)
        assertEquals(dateTime, "2024-03-05 14:30:15".parseDateTime(useTabulaFormat = true)?.utc)
        assertNull("2024-03-05 14:30:15".parseDateTime())
        assertNull("2024-03-05T14:30:15".parseDateTime(useTabulaFormat = true))
        assertNull("2024-03-05".parseDateTime())
        assertNull("garbage".parseDateTime())

        assertEquals(Date(2024, 3, 5), "2024-03-05".parseDate())
        assertEquals(Date(2024, 3, 5), "2024-03-05".parseDate(useTabulaFormat = true))
        // Day-first slashed dates and empty text give null rather than an error.
        assertNull("05/03/2024".parseDate())
        assertNull("".parseDate(useTabulaFormat = true))

        assertEquals(Time(14, 30, 15), "14:30:15".parseTime())
        assertEquals(Time(14, 30), "14:30".parseTime())
        assertEquals(Time(14, 30), "14:30Z".parseTime())
        assertEquals(Time(14, 30, 15, 123), "14:30:15.123Z".parseTime())
        assertEquals(Time(14, 30, 15), "14:30:15".parseTime(useTabulaFormat = true))
        // In tabula mode the seconds are required, while the default mode accepts hours and
        // minutes alone.
        assertNull("14:30".parseTime(useTabulaFormat = true))
        assertNull("half past two".parseTime())
    }

    @Test
    fun formatsDatesForEachStatsFormat() {
        val expected = mapOf(
            StatsDateFormat.FULL to ("2024-03-05" to "2024-03-05 14:30"),
            StatsDateFormat.DAY_MONTH_YEAR to ("05 Mar 2024" to "05 Mar 2024"),
            StatsDateFormat.DAY_OF_MONTH to ("05 Mar" to "05 Mar"),
            StatsDateFormat.MONTH_OF_YEAR to ("Mar 2024" to "Mar 2024"),
        )
        // Comparing against entries makes this fail if a StatsDateFormat is added without an
        // expected row.
        assertEquals(StatsDateFormat.entries.toSet(), expected.keys)
        for ((format, texts) in expected) {
            // Only FULL prints a date and a date-time differently; the other formats ignore the
            // time of day.
            assertEquals(texts.first, Date(2024, 3, 5).formatForStats(format))
            assertEquals(texts.second, dateTime.utc.formatForStats(format))
        }
        assertEquals("2024-03-05 14:30", dateTime.utc.formatForStats())
        // The time is truncated, not rounded: 09:05:59 prints as 09:05.
        assertEquals("09:05", Time(9, 5, 59).formatForStats())
    }

    @Test
    fun formatsNumbers() {
        // The first argument caps the decimals and trailing zeros are dropped, so 24.11 with 5
        // stays 24.11. A null cap still prints small values without an exponent. The second
        // argument pads to a minimum, so 1.5 becomes 1.500, and an Int ignores the decimal cap.
        assertEquals("1,234,567.89", 1234567.89.format(2))
        assertEquals("-1,234,567", (-1234567.0).format(null))
        assertEquals("999", 999.0.format(0))
        assertEquals("24.11", 24.1100000.format(5))
        assertEquals("3.14", 3.14159.format(2))
        assertEquals("3.14159", 3.14159.format(null))
        assertEquals("0.0000001", 1e-7.format(null))
        assertEquals("-0.5", (-0.5).format(1))
        assertEquals("1.500", 1.5.format(null, 3))
        assertEquals("1,234", 1234.format(2))
        assertEquals("12,345,678,901", 12345678901L.format(0))
        assertEquals("Infinity", Double.POSITIVE_INFINITY.format(2))
        assertEquals("-Infinity", Double.NEGATIVE_INFINITY.format(2))

        // Values at or above the threshold get a unit letter and one decimal, so 12451512.001
        // gives 12.4M. Below it the value is formatted normally, as 999.5 and 5000 under 10_000
        // show.
        assertEquals("12.4M", 12451512.001.shorten(1000))
        assertEquals("1.5k", 1500.0.shorten(1000))
        assertEquals("-2.5M", (-2_500_000.0).shorten(1000))
        assertEquals("3.2G", 3.2e9.shorten(1000))
        assertEquals("999.5", 999.5.shorten(1000))
        assertEquals("5,000", 5000.0.shorten(10_000))

        // Null prints as convertNullTo, an empty string by default.
        assertEquals("-", formatValueForStats(null, convertNullTo = "-"))
        assertEquals("", formatValueForStats(null))
        assertEquals("1,234,567", formatValueForStats(1234567L))
        // A double this close to a whole number prints without decimals.
        assertEquals("7", formatValueForStats(7.00001))
        assertEquals("1,234.5", formatValueForStats(1234.5))
        assertEquals("text", formatValueForStats("text"))
    }

    @Test
    fun serializersRoundTripAndGiveNullForBadText() {
        val date = Date(2024, 3, 5)
        // Dates encode as quoted ISO text and times with milliseconds, and both decode back to
        // equal values.
        assertEquals("\"2024-03-05\"", Json.encodeToString(DateSerializer, date))
        assertEquals(date, Json.decodeFromString(DateSerializer, Json.encodeToString(DateSerializer, date)))
        val tz = DateTime(2024, 3, 5, 14, 30, 15, 123).utc
        assertEquals(tz, Json.decodeFromString(DateTimeTzSerializer, Json.encodeToString(DateTimeTzSerializer, tz)))
        val time = Time(14, 30, 15, 123)
        assertEquals("\"14:30:15.123\"", Json.encodeToString(TimeSerializer, time))
        assertEquals(time, Json.decodeFromString(TimeSerializer, Json.encodeToString(TimeSerializer, time)))

        // Undecodable text yields null instead of an exception.
        assertNull(Json.decodeFromString(DateSerializer, "\"not a date\""))
        assertNull(Json.decodeFromString(DateTimeTzSerializer, "\"not a date\""))
        assertNull(Json.decodeFromString(TimeSerializer, "\"not a time\""))
    }
}
