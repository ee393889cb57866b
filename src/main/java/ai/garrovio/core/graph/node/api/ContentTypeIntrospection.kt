/*
 * Describes ContentType to the introspection layer as a primitive type whose default value is
 * JSON.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection
import ai.garrovio.core.graph.node.api.enums.ContentType

public object ContentTypeIntrospection : PrimitiveTypeIntrospection<ContentType> {
    override val defaultValue: ContentType = ContentType.JSON

    override fun toString(): String = "ContentTypeIntrospection"

    override fun hashCode(): Int = 1812658354

    /**
     * Any ContentTypeIntrospection counts as equal, which agrees with the fixed hash code.
     */
    override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentTypeIntrospection) return false
            return true
        }
}
