/*
 * Reference to CsvFileFormat.maxCharsPerColumn with an int getter signature; get casts the
 * receiver and returns the boxed Int column limit.
 */
package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

internal object CsvFileFormatMaxCharsPerColumnReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "maxCharsPerColumn", "getMaxCharsPerColumn()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).maxCharsPerColumn
    }
}
