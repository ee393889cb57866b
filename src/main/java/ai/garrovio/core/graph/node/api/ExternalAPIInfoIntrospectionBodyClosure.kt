/*
 * Holds a typed reference to ExternalAPIInfo's body property, readable on any instance through
 * get().
 */
package ai.garrovio.core.graph.node.api

import kotlin.reflect.KProperty1

internal val ExternalAPIInfoIntrospectionBodyClosure: KProperty1<ExternalAPIInfo, BodyType> =
  ExternalAPIInfo::body
