/*
 * Property reference to CsvFileFormat.charsetString, identified by its JVM getter signature; get
 * throws ClassCastException for any non-CsvFileFormat receiver.
 */
package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

internal object CsvFileFormatCharsetStringReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "charsetString", "getCharsetString()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).charsetString
    }
}
