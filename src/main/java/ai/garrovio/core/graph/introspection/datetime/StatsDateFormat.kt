/*
 * Names four date format choices, from FULL down to single calendar fields.
 */
package ai.garrovio.core.graph.introspection.datetime

enum class StatsDateFormat {
    FULL,
    DAY_MONTH_YEAR,
    DAY_OF_MONTH,
    MONTH_OF_YEAR
}
