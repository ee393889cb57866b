/*
 * Property reference to CsvFileFormat.lineSeparatorString, described by its String getter
 * signature; get reads it from a receiver that must be a CsvFileFormat.
 */
package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

internal object CsvFileFormatLineSeparatorStringReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "lineSeparatorString", "getLineSeparatorString()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).lineSeparatorString
    }
}
