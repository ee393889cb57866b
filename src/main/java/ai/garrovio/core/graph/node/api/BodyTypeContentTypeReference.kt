/*
 * Gives BodyType.contentType as a property reference object that reads the value from a BodyType
 * receiver.
 */
package ai.garrovio.core.graph.node.api

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to BodyType.contentType
internal object BodyTypeContentTypeReference : PropertyReference1Impl(BodyType::class.java, "contentType", "getContentType()Lai/garrovio/core/graph/node/api/enums/ContentType;", 0) {
  /**
   * A receiver that is not a BodyType throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as BodyType).contentType
}
