package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker

@ElementBuilderMarker
class ApiHeaderPairBuilder(baseElement: ApiHeaderPair) : ElementBuilder<ApiHeaderPair>(baseElement, ApiHeaderPairIntrospection) {
	var name by property<String>()
	var value by property<String>()
	override fun build(): ApiHeaderPair = ApiHeaderPair(name = getValue("name") as String, value = getValue("value") as String)
}
