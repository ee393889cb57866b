package ai.garrovio.core.graph.introspection.base

const val IntrospectionSuffix = "Introspection"
