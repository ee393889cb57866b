/*
 * Builds an ExternalAPIInfo by exposing its five fields as mutable properties, each backed by a
 * TPropertyDelegate. The ElementBuilder base is given the starting element and
 * ExternalAPIInfoIntrospection. build() gathers the five properties back into an ExternalAPIInfo.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.node.api.enums.ApiMethod

@ElementBuilderMarker
public class ExternalAPIInfoBuilder internal constructor(
  type: ExternalAPIInfo,
) : ElementBuilder<ExternalAPIInfo>(
  type,
  ExternalAPIInfoIntrospection
) {
  public var authorization: AuthorizationType by TPropertyDelegate<AuthorizationType>()

  public var newPath: PathType by TPropertyDelegate<PathType>()

  public var headers: List<ApiHeaderPair> by TPropertyDelegate<List<ApiHeaderPair>>()

  public var body: BodyType by TPropertyDelegate<BodyType>()

  public var method: ApiMethod by TPropertyDelegate<ApiMethod>()

  /**
   * A new instance is created only when hasChanges() is true. Otherwise baseElement is returned as
   * it is, so an unedited builder yields the same object it started from.
   */
  override fun build(): ExternalAPIInfo =
      if (hasChanges())
        ExternalAPIInfo(
            authorization,
            newPath,
            headers,
            body,
            method)
       else baseElement
}
