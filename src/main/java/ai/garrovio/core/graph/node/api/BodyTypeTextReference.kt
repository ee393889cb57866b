/*
 * Gives BodyType.text as a property reference that reads the text from a BodyType receiver.
 */
package ai.garrovio.core.graph.node.api

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to BodyType.text
internal object BodyTypeTextReference : PropertyReference1Impl(BodyType::class.java, "text", "getText()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as BodyType).text
}
