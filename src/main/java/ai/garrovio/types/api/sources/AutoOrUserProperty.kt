package ai.garrovio.types.api.sources

import kotlinx.serialization.Serializable

// A setting that is either detected automatically or set by the user; both values are kept
@Serializable
data class AutoOrUserProperty<T>(
    val isAuto: Boolean,
    val autoValue: T,
    val userValue: T,
) {
    fun withIsAuto(isAuto: Boolean): AutoOrUserProperty<T> = copy(isAuto = isAuto)

    fun withUserValue(userValue: T): AutoOrUserProperty<T> = copy(userValue = userValue)

    companion object {
        val autoDefaultNewLine: AutoOrUserProperty<String> = AutoOrUserProperty(true, "\n", "\n")
        val autoDefaultSeparator: AutoOrUserProperty<String> = AutoOrUserProperty(true, ",", ",")
        val userDefaultQuotation: AutoOrUserProperty<String> = AutoOrUserProperty(false, "\"", "\"")
        val userDefaultEncoding: AutoOrUserProperty<String> = AutoOrUserProperty(false, "UTF-8", "UTF-8")
    }
}

// The value in effect, as text
val <T> AutoOrUserProperty<T>.toString: String
    get() = (if (isAuto) autoValue else userValue).toString()

// Makes [value] the value in effect: unchanged if it already is, else a user value
infix fun AutoOrUserProperty<String>.withString(value: String): AutoOrUserProperty<String> =
    if (value == toString) this else withIsAuto(false).withUserValue(value)
