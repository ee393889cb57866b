/*
 * Builds an edited copy of an ApiHeaderPair, exposing name and value as delegated properties over
 * stored builder values.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.ElementBuilderMarker
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate

@ElementBuilderMarker
class ApiHeaderPairBuilder(baseElement: ApiHeaderPair) : ElementBuilder<ApiHeaderPair>(baseElement, ApiHeaderPairIntrospection) {
	var name: String by TPropertyDelegate()
	var value: String by TPropertyDelegate()
	/**
	 * Always makes a new pair, even with no edits, reading both fields from stored values by key.
	 */
	override fun build(): ApiHeaderPair = ApiHeaderPair(name = getValue("name"), value = getValue("value"))
}
