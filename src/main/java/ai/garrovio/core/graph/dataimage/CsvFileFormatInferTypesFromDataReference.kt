/*
 * Reference to CsvFileFormat.inferTypesFromData with a boolean getter signature; get returns the
 * boxed flag or throws ClassCastException on other receivers.
 */
package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

internal object CsvFileFormatInferTypesFromDataReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "inferTypesFromData", "getInferTypesFromData()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).inferTypesFromData
    }
}
