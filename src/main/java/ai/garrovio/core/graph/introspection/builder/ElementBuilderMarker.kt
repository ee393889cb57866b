/*
 * As a DslMarker, nested builder lambdas cannot implicitly reach outer annotated receivers.
 */
package ai.garrovio.core.graph.introspection.builder

@DslMarker
annotation class ElementBuilderMarker
