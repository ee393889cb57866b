/*
 * Holds a typed reference to ExternalAPIInfo's authorization property, readable on any instance
 * through get().
 */
package ai.garrovio.core.graph.node.api

import kotlin.reflect.KProperty1

internal val ExternalAPIInfoIntrospectionAuthorizationClosure:
    KProperty1<ExternalAPIInfo, AuthorizationType> = ExternalAPIInfo::authorization
