/*
 * Builds edited copies of a SyncFileLinkInfo, reading and writing filePath through
 * TPropertyDelegate and using it as the copy's fileName.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate

@ElementBuilderMarker
class SyncFileLinkInfoBuilder(
    baseElement: SyncFileLinkInfo
) : FileLinkInfoBuilder<SyncFileLinkInfo>(
    baseElement = baseElement,
    introspection = SyncFileLinkIntrospection
) {
    var filePath: String by TPropertyDelegate()
    override fun build(): SyncFileLinkInfo {
        // When hasChanges() is false, the original instance is returned unchanged instead of a
        // copy.
        return if (hasChanges()) baseElement.copy(fileName = filePath) else baseElement
    }
}
