/*
 * Holds a typed reference to ExternalAPIInfo's headers list, readable on any instance through
 * get().
 */
package ai.garrovio.core.graph.node.api

import kotlin.reflect.KProperty1

internal val ExternalAPIInfoIntrospectionHeadersClosure: KProperty1<ExternalAPIInfo,
    List<ApiHeaderPair>> = ExternalAPIInfo::headers
