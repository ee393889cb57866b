/*
 * Property reference for CsvFileFormat.headerRow, whose getter returns a JVM boolean; get boxes
 * that value into Any.
 */
package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

internal object CsvFileFormatHeaderRowReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "headerRow", "getHeaderRow()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).headerRow
    }
}
