/*
 * Holds a typed reference to ExternalAPIInfo's newPath property, readable on any instance through
 * get().
 */
package ai.garrovio.core.graph.node.api

import kotlin.reflect.KProperty1

internal val ExternalAPIInfoIntrospectionNewPathClosure: KProperty1<ExternalAPIInfo, PathType> =
  ExternalAPIInfo::newPath
