/*
 * Introspection base for file-link types, which treats any FileLinkInfo value as its own type,
 * whatever T is.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase

abstract class FileLinkIntrospection<T : FileLinkInfo> : TypeIntrospectionBase<T>() {
    override fun valueOfMyType(value: Any): Boolean = value is FileLinkInfo
}
