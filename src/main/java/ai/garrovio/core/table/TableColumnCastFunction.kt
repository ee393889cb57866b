/*
 * Converts raw cell values to a column's type, with one method per type, giving null for empty
 * strings and for values it cannot convert. Numeric methods widen boxed numbers and parse strings
 * with the configured decimal separator. Date and time methods keep values that already have the
 * right type and otherwise parse their text, passing useTabulaFormat on. Type mismatches are
 * logged as warnings, not thrown.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.datetime.parseDate
import ai.garrovio.core.graph.introspection.datetime.parseDateTime
import ai.garrovio.core.graph.introspection.datetime.parseTime
import ai.garrovio.core.graph.introspection.kind.enums.DecimalSeparator
import ai.garrovio.core.graph.introspection.tools.FormattingUtils
import ai.garrovio.types.graph.expression.BooleanConstants

import io.github.oshai.kotlinlogging.KotlinLogging

import korlibs.time.Date
import korlibs.time.DateTimeTz
import korlibs.time.Time

private typealias Msg = () -> Any?

// Converts raw cell values to the column's type; unconvertible values become null
class TableColumnCastFunction(
    private val separator: DecimalSeparator = DecimalSeparator.PERIOD,
    private val useTabulaFormat: Boolean = false
) {

    // Double and Float are truncated toward zero, so 2.9 becomes 2.
    fun intColumn(v: Any): Any? = when (v) {
        is Long -> v
        is Int, is Double, is Float -> v.toLong()
        is String -> {
            // An empty cell maps straight to null without logging.
            if (v == "") null
            else with(FormattingUtils) { v.toGarrovioLongOrNull(separator) }
        }

        else -> nullWithWarning {
            "Expected Int or Long, got ${v::class}"
        }
    }

    fun floatColumn(v: Any): Any? = when (v) {
        is Double -> v
        is Int, is Long, is Float -> v.toDouble()
        is String -> {
            if (v == "") null
            else with(FormattingUtils) { v.toGarrovioDoubleOrNull(separator) }
        }

        else -> nullWithWarning {
            "Expected Float or Double, got ${v::class}"
        }
    }

    fun booleanColumn(v: Any): Any? = when (v) {
        is Boolean -> v
        is String -> {
            // Unlike the numeric methods, a non-empty string that does not parse logs a warning
            // before giving null.
            if (v == "") null
            else BooleanConstants.parseBooleanOrNull(v)
                ?: nullWithWarning { "Expected Boolean, got $v" }
        }

        else -> nullWithWarning { "Expected Boolean, got ${v::class}" }
    }

    // Any value that is not a DateTimeTz, including a number, is parsed from its toString form.
    fun dateTimeColumn(v: Any): Any? =
        v as? DateTimeTz ?: v.toString().parseDateTime(useTabulaFormat)

    fun dateColumn(v: Any): Any? = v as? Date ?: v.toString().parseDate(useTabulaFormat)

    fun timeColumn(v: Any): Any? = v as? Time ?: v.toString().parseTime(useTabulaFormat)

    // Its type is Nothing?, so it can be the result of any nullable branch. Crossinline lets the
    // message lambda be passed into the logger's lambda.
    private inline fun nullWithWarning(crossinline message: Msg): Nothing? {
        logger.warn { message() }
        return null
    }

    private companion object {
        private val logger = KotlinLogging.logger {}
    }
}
