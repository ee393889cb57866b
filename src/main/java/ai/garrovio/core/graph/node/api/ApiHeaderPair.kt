/*
 * Holds one HTTP header as a name and value pair, serialized under the name ApiHeader and
 * described for introspection by ApiHeaderPairIntrospection as a plain type kind.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ApiHeader")
data class ApiHeaderPair(val name: String, val value: String) : SupportsIntrospection, TypeKindProvider {
    override val introspectionDescriptor get() = ApiHeaderPairIntrospection
    override val typeKind: TypeKindEnum get() = TypeKindEnum.Type
    /**
     * Both presets use the Content-Type name and differ only in value, for JSON and plain text
     * bodies.
     */
    companion object {
        val jsonContentTypeHeader: ApiHeaderPair = ApiHeaderPair(name = "Content-Type", value = "application/json")
        val plainTextContentTypeHeader: ApiHeaderPair = ApiHeaderPair(name = "Content-Type", value = "text/plain")
    }
}
