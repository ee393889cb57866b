/*
 * Gives BodyType.kind as a property reference whose get casts its receiver to BodyType and returns
 * the kind.
 */
package ai.garrovio.core.graph.node.api

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to BodyType.kind
internal object BodyTypeKindReference : PropertyReference1Impl(BodyType::class.java, "kind", "getKind()Lai/garrovio/core/graph/node/api/enums/BodyKind;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as BodyType).kind
}
