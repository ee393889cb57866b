package ai.garrovio.core.graph.introspection.tools

import ai.garrovio.core.graph.introspection.kind.enums.DecimalSeparator

/**
 * Utility class for formatting Garrovio values, such as strings representing numbers, nulls, NaNs, etc.
 */
object FormattingUtils {

    private val nanStrings = setOf("<na>", "na", "n/a", "nan", "-nan")

    private const val NAN_STRING_SIZE = 5

    private const val MAX_NUMBER_LENGTH = 50

    fun String?.isGarrovioNull(): Boolean {
        return this == null ||
            this.isEmpty() ||
            this.equals("null", ignoreCase = true) ||
            this.isBlank()

    }

    fun String?.isGarrovioNaN(): Boolean {
        return when {
            this == null || this.isBlank() -> false
            // No entry is longer than five characters, so longer strings skip the lowercase copy.
            this.length > NAN_STRING_SIZE -> false
            !this.contains("n", ignoreCase = true) -> false // N not here, then it's not NaN
            nanStrings.contains(this.lowercase()) -> true
            else -> false
        }
    }

    fun String?.isNotGarrovioNull() = !isGarrovioNull()

    fun Any?.toGarrovioString(): String? {
        return this?.toString()?.takeIf { it.isNotGarrovioNull() }
    }

    val alwaysIgnoredCharacters = setOf('_', ' ')

    val DecimalSeparator.char: Char get() = when (this) {
        DecimalSeparator.COMMA -> ','
        DecimalSeparator.PERIOD -> '.'
    }

    fun String.toGarrovioDoubleOrNull(separator: DecimalSeparator): Double? {
        if (this.isBlank()) return null
        // Otherwise "NaN" would parse to Double.NaN.
        if (this.isGarrovioNaN()) return null
        if (this.length > MAX_NUMBER_LENGTH) {
            // Too much characters so probably not a number
            return null
        }

        // Collapsing "e-" keeps exponents like "1e-5" valid while rejecting "12-34".
        if (this.length > 2 && '-' in this.replace("e-", "e", ignoreCase = true) && !this.startsWith('-')) {
            // If there is a '-' in the middle of the string (not an exponent's sign) and does not start with '-', then it's not a number
            return null
        }

        // Drops '_', ' ' and the other separator, then turns this separator into '.'; with COMMA,
        // "1.234,5" becomes "1234,5" and then 1234.5.
        return this
            .filter { char -> ignoredChars[separator]?.contains(char) == false } // Remove thousand separators and ignored characters
            .let { if (separator.char != '.') it.replace(separator.char, '.') else it } // Replace decimal separator
            .let { nbWithoutThousandSeparator ->
                if (nbWithoutThousandSeparator.startsWith('(') && nbWithoutThousandSeparator.endsWith(')')) {
                    // Negative number in parentheses
                    nbWithoutThousandSeparator.removeSurrounding("(", ")").toDoubleOrNull()?.let { -it } // Convert to negative number
                } else {
                    nbWithoutThousandSeparator.toDoubleOrNull() // No negative number in parentheses
                }
            }
    }

    /**
     * Parses the cleaned text as Long first to keep digits a Double would round; otherwise
     * truncates, so "12,7" with COMMA gives 12.
     */
    fun String.toGarrovioLongOrNull(separator: DecimalSeparator) =
        this.toGarrovioDoubleOrNull(separator)?.let { number ->
            filter { char -> ignoredChars[separator]?.contains(char) == false }.toLongOrNull() ?: number.toLong()
        }

    /**
     * Range check instead of toInt(), which would wrap out-of-range values.
     */
    fun String.toGarrovioIntOrNull(separator: DecimalSeparator): Int? {
        return this.toGarrovioLongOrNull(separator)
            ?.takeIf { Int.MIN_VALUE.toLong() <= it && it <= Int.MAX_VALUE.toLong() }?.toInt()
    }

    // For each decimal separator: the characters to drop, i.e. all ignorable ones except the separator itself
    private val ignoredChars: Map<DecimalSeparator, Set<Char>>

    /**
     * Must stay below alwaysIgnoredCharacters, since object members initialise in source order.
     */
    init {
        val all: Set<Char> = alwaysIgnoredCharacters + DecimalSeparator.values().map { it.char }
        ignoredChars = DecimalSeparator.values().associate { separator ->
            Pair(separator, all.minus(separator.char))
        }
    }
}
