/*
 * Holds a request body as text with its kind and content type, serialized under the name
 * "BodyType". It reports BodyTypeIntrospection and the Type kind to the introspection framework,
 * and it derives its own Content-Type header.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.node.api.enums.BodyKind
import ai.garrovio.core.graph.node.api.enums.ContentType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BodyType")
data class BodyType(
  val text: String,
  val kind: BodyKind,
  val contentType: ContentType,
) : SupportsIntrospection, TypeKindProvider {
  override val introspectionDescriptor: BodyTypeIntrospection
    get() = BodyTypeIntrospection
  override val typeKind: TypeKindEnum
    get() = TypeKindEnum.Type
  /**
   * The when covers both ContentType entries. listOfNotNull returns an empty list if the chosen
   * pair is null, otherwise a one-item list.
   */
  fun contentTypeHeader(): List<ApiHeaderPair> {
    return listOfNotNull(
      when (contentType) {
        ContentType.JSON -> ApiHeaderPair.jsonContentTypeHeader
        ContentType.PLAIN_TEXT -> ApiHeaderPair.plainTextContentTypeHeader
      },
    )
  }
}
