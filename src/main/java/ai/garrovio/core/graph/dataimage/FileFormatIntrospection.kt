/*
 * Introspection base shared by the FileFormat subtypes.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase

abstract class FileFormatIntrospection<T : FileFormat> : TypeIntrospectionBase<T>() {
    /**
     * Accepts any FileFormat, not only an instance of T, so other format subtypes also pass this
     * check.
     */
    override fun valueOfMyType(value: Any): Boolean {
        return value is FileFormat
    }
}
