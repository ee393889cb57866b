/*
 * Read-only reference to CsvFileFormat.escapeCharString, built from owner class, name and getter
 * signature; get casts the receiver to CsvFileFormat first.
 */
package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

internal object CsvFileFormatEscapeCharStringReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "escapeCharString", "getEscapeCharString()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).escapeCharString
    }
}
