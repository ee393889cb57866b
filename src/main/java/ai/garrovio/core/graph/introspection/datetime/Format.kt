package ai.garrovio.core.graph.introspection.datetime

import ai.garrovio.tools.datetime.Formats
import korlibs.time.Date
import korlibs.time.DateFormat
import korlibs.time.DateTimeTz
import korlibs.time.PatternDateFormat
import korlibs.time.PatternTimeFormat
import korlibs.time.Time
import korlibs.time.TimeFormat
import korlibs.time.parse
import korlibs.time.parseDate
import korlibs.time.parseTime
import kotlin.math.abs

private val JAVA_DATE_TIME_FORMATS: List<PatternDateFormat> =
    listOf(
        DateFormat("yyyy-MM-dd'T'HH:mmZ"),
        DateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
        DateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ[z]"),
        DateFormat("yyyy-MM-dd'T'HH:mm:ssZ[z]"),
        DateFormat("yyyy-MM-dd'T'HH:mmZ[z]"),
    )

private val JAVA_DATE_TIME_FORMATS_BY_LENGTH by lazy {
    JAVA_DATE_TIME_FORMATS.groupBy { it.format.length - 2 } // grouped by the pattern length minus 2
}

private val TABULA_DATE_TIME_FORMATS: List<PatternDateFormat> =
    listOf(
        DateFormat(Formats.defaultDateTimeFormat)
    )

private val JAVA_TIME_FORMATS: List<PatternTimeFormat> =
    listOf(
        TimeFormat("HH:mm:ss"),
        TimeFormat("HH:mm"),
        TimeFormat("HH:mmZ"),
        TimeFormat("HH:mm:ss.SSSZ"),
        TimeFormat("HH:mm:ssZ")
    )

private val JAVA_TIME_FORMATS_BY_LENGTH by lazy {
    JAVA_TIME_FORMATS.groupBy { it.format.length - 2 } // grouped by the pattern length minus 2
}

private val TABULA_TIME_FORMATS: List<PatternTimeFormat> =
    listOf(
        TimeFormat(Formats.defaultTimeFormat)
    )

private val JAVA_DATE_FORMAT = DateFormat.FORMAT_DATE

private val TABULA_DATE_FORMAT = DateFormat(Formats.defaultDateFormat)

private val defaultTimeFormat = TimeFormat("HH:mm")

private inline fun <T : Any> tryOrNull(crossinline func: () -> T?): T? = try {
    func()
} catch (e: Throwable) {
    null
}

/**
 * Parse a string into a date expecting all the valid dates have the same format [DateFormat.FORMAT_DATE],
 * or the Tabula date format when [useTabulaFormat] is true
 */
fun String.parseDate(useTabulaFormat: Boolean = false): Date? {
    return tryOrNull { (if (useTabulaFormat) TABULA_DATE_FORMAT else JAVA_DATE_FORMAT).parseDate(this) }
}

/**
 * Parse a string into a date, using the string itself to attempt to match if the format can be reduced
 */
fun String.parseDateTime(useTabulaFormat: Boolean = false): DateTimeTz? {

    if (!useTabulaFormat) {
        JAVA_DATE_TIME_FORMATS_BY_LENGTH[length]
            ?.firstNotNullOfOrNull { tryOrNull { it.parse(this) } }
            ?.let { return@parseDateTime it }
    }
    // extract all the possible formats
    val possibleFormats = if (useTabulaFormat) TABULA_DATE_TIME_FORMATS else JAVA_DATE_TIME_FORMATS

    // attempt them all until something works.
    return possibleFormats.firstNotNullOfOrNull { tryOrNull { it.parse(this) } }
}

/**
 * Parse a string into a time, using the string itself to attempt to match if the format can be reduced
 */
fun String.parseTime(useTabulaFormat: Boolean = false): Time? {
    if (!useTabulaFormat) {

        // optimized path
        JAVA_TIME_FORMATS_BY_LENGTH[length]
            ?.firstNotNullOfOrNull { tryOrNull { it.parseTime(this@parseTime) } }
            ?.let { return@parseTime it }
    }
    // extract all the possible formats
    val possibleFormats = if (useTabulaFormat) TABULA_TIME_FORMATS else JAVA_TIME_FORMATS

    // attempt them all until something works
    return possibleFormats.firstNotNullOfOrNull { tryOrNull { it.parseTime(this@parseTime) } }
}

/**
 * The default time format used when presenting stats
 */
fun Time.formatForStats() = this.format(defaultTimeFormat)

/**
 * The default date time format used when presenting stats
 */
fun DateTimeTz.formatForStats(format: StatsDateFormat = StatsDateFormat.FULL): String = when (format) {
    StatsDateFormat.FULL -> format("yyyy-MM-dd HH:mm")
    StatsDateFormat.DAY_OF_MONTH -> format("dd MMM")
    StatsDateFormat.MONTH_OF_YEAR -> format("MMM yyyy")
    StatsDateFormat.DAY_MONTH_YEAR -> format("dd MMM yyyy")
}

/**
 * The default date format used when presenting stats
 */
fun Date.formatForStats(format: StatsDateFormat = StatsDateFormat.FULL): String = when (format) {
    StatsDateFormat.FULL -> format("yyyy-MM-dd")
    StatsDateFormat.DAY_OF_MONTH -> format("dd MMM")
    StatsDateFormat.MONTH_OF_YEAR -> format("MMM yyyy")
    StatsDateFormat.DAY_MONTH_YEAR -> format("dd MMM yyyy")
}

/**
 * Format an integer value to a [maxFractionDigits] decimal places
 */
fun Int.format(maxFractionDigits: Int) = this.toDouble().format(maxFractionDigits)

/**
 * Format an long value to a [maxFractionDigits] decimal places
 */
fun Long.format(maxFractionDigits: Int) = this.toDouble().format(maxFractionDigits)

private val LOOKUP =
    listOf(
        1.0 to "",
        1000.0 to "k",
        1_000_000.0 to "M",
        1_000_000_000.0 to "G",
        1_000_000_000_000.0 to "T",
        1_000_000_000_000_000.0 to "P",
        1_000_000_000_000_000_000.0 to "E"
    ).reversed()

/**
 * Shortens the double using k,M,G etc once its absolute value reaches [shortenAfter]
 *
 * e.g: `(12451512.001).shorten(1000)` would return `12.4M`.
 */
fun Double.shorten(shortenAfter: Int): String {
    if (abs(this) < shortenAfter) return format(2)
    val (scale, suffix) = LOOKUP.firstOrNull { abs(this) >= it.first } ?: (1.0 to "")
    return (this / scale).format(1) + suffix
}

/**
 * Formats the whole number part of the [Double] using the , delimiter (e.g convert '459879481.24' into '459,879,481.24').
 *
 * The number of fraction digits is limited by [maxFractionDigits], if the digits after the dot ends with zeros they are truncated, e.g
 * '24.1100000' with maxFractionDigits's bigger than 1 becomes '24.11'.
 *
 * The [maxFractionDigits] can be null, meaning all the digits after the dot are shown.
 *
 * The number of minimum fraction digits is [minFractionDigits], which by default is 0, meaning nothing is added if the
 * fraction part is all 0s.
 */
fun Double.format(
    maxFractionDigits: Int?,
    minFractionDigits: Int = 0
): String {
    val split = (if (isFinite()) toBigDecimal().toPlainString() else return toString()).split('.')
    val fraction = if (split.size > 1) {
        split[1]
            .take(maxFractionDigits ?: split[1].length)
            .dropLastWhile { it == '0' }
    } else {
        ""
    }
    // if the number is something like 1.0000000 or 1.00 then display min fraction digits
    val fractionPadded = if (fraction.isNotEmpty() && fraction.all { it == '0' }) {
        fraction.take(minFractionDigits)
    } else {
        fraction.padEnd(minFractionDigits, '0')
    }

    val integer = split[0]
        .removePrefix("-")
        .reversed().chunked(3)
        .joinToString(",")
        .reversed()

    val leftPart = (if (this < 0) "-" else "") + integer
    val rightPart = (if (fractionPadded.isNotEmpty()) "." else "") + fractionPadded

    return leftPart + rightPart
}

/**
 * Formats the passed value to display stats
 */
fun formatValueForStats(v: Any?, convertNullTo: String = ""): String {
    return when (v) {
        null -> convertNullTo
        is Time -> v.formatForStats()
        is DateTimeTz -> v.formatForStats()
        is Long -> v.toDouble().format(0)
        is Double -> v.format(4)
        else -> v.toString()
    }
}
