/*
 * Holds a typed reference to ExternalAPIInfo's method property, whose type is the ApiMethod enum,
 * readable through get().
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.node.api.enums.ApiMethod
import kotlin.reflect.KProperty1

internal val ExternalAPIInfoIntrospectionMethodClosure: KProperty1<ExternalAPIInfo, ApiMethod> =
  ExternalAPIInfo::method
