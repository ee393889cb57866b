package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.kind.TypeKindProvider

/**
 * Implemented by types that provide their own introspection descriptor.
 * */
interface SupportsIntrospection : TypeKindProvider {

    val introspectionDescriptor: IntrospectionProvidesProperties<out TypeKindProvider>

}
