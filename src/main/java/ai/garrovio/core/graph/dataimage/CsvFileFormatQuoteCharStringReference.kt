package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reference to CsvFileFormat.quoteCharString, identified by its String getter signature; get casts
 * the receiver to CsvFileFormat and returns the string.
 */
internal object CsvFileFormatQuoteCharStringReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "quoteCharString", "getQuoteCharString()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).quoteCharString
    }
}
