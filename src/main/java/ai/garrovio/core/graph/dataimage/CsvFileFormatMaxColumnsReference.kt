package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for CsvFileFormat.maxColumns, named by its int getter; get fails with
 * ClassCastException unless the receiver is a CsvFileFormat.
 */
internal object CsvFileFormatMaxColumnsReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "maxColumns", "getMaxColumns()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).maxColumns
    }
}
