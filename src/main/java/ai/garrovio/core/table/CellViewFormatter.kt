/*
 * Turns cell values into text. Null becomes empty, and times and zoned date-times use fixed
 * millisecond patterns. Numbers print raw in simple format, otherwise a format extension caps
 * their fraction digits.
 */
package ai.garrovio.core.table

import ai.garrovio.core.graph.introspection.datetime.format
import korlibs.time.DateFormat
import korlibs.time.DateTimeTz
import korlibs.time.PatternDateFormat
import korlibs.time.PatternTimeFormat
import korlibs.time.Time
import korlibs.time.TimeFormat

object CellViewFormatter {
    val defaultTimeTz: PatternDateFormat = DateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    val defaultTime: PatternTimeFormat = TimeFormat("HH:mm:ss.SSS")

    /**
     * The simple format gives Long and Double their plain toString, while the default limits Long
     * to 0 and Double to 1 fraction digit.
     */
    fun formatValue(value: Any?, simpleFormat: Boolean = false): String = when (value) {
        null -> ""
        is Time -> value.format(defaultTime)
        is DateTimeTz -> defaultTimeTz.format(value)
        is Long -> if (simpleFormat) value.toString() else value.format(maxFractionDigits = 0)
        is Double -> if (simpleFormat) value.toString() else value.format(maxFractionDigits = 1)
        else -> value.toString()
    }
}
