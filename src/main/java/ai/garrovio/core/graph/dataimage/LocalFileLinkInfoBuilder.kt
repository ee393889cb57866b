/*
 * Produces a LocalFileLinkInfo from a base value, copying it with the delegated filePath whenever
 * edits exist.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate

@ElementBuilderMarker
class LocalFileLinkInfoBuilder(
    baseElement: LocalFileLinkInfo
) : FileLinkInfoBuilder<LocalFileLinkInfo>(
    baseElement,
    LocalFileLinkIntrospection
) {
    var filePath by TPropertyDelegate<String>()

    override fun build(): LocalFileLinkInfo {
        // Without recorded changes the base instance itself is returned, not a copy.
        if (!this.hasChanges()) {
            return baseElement
        }
        return baseElement.copy(filePath = this.filePath)
    }
}
