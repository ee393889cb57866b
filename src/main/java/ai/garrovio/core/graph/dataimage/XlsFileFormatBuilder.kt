/*
 * Builds an XlsFileFormat from a base instance, exposing three settings as delegated properties
 * and copying them into a new instance on build.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate

@ElementBuilderMarker
class XlsFileFormatBuilder(
    fileFormat: XlsFileFormat
) : FileFormatBuilder<XlsFileFormat>(fileFormat, XlsFileFormatIntrospection) {
    var headerRow: Boolean
        by TPropertyDelegate<Boolean>()

    var inferTypesFromData: Boolean
        by TPropertyDelegate<Boolean>()

    var workSheetIndex: Int
        by TPropertyDelegate<Int>()

    override fun build(): XlsFileFormat {
        // Without reported changes, the original baseElement is returned as is, not a copy.
        return if (hasChanges()) {
            // All three settings are read through their delegates and set together.
            baseElement.copy(
                headerRow = headerRow,
                inferTypesFromData = inferTypesFromData,
                workSheetIndex = workSheetIndex,
            )
        } else baseElement
    }
}
