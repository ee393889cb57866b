package ai.garrovio.tools.datetime

// The Tabula date, time and date-time formats, as korlibs-time patterns
object Formats {
    const val defaultDateFormat: String = "yyyy-MM-dd"
    const val defaultTimeFormat: String = "HH:mm:ss"
    const val defaultDateTimeFormat: String = "yyyy-MM-dd HH:mm:ss"
}
