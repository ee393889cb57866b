/*
 * Supplies IntensityMode.default as the fallback value when IntensityMode is introspected as a
 * primitive type.
 */
package ai.garrovio.core.graph.introspection.kind.enums

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection

data object IntensityModeIntrospection : PrimitiveTypeIntrospection<IntensityMode> {
    override val defaultValue: IntensityMode = IntensityMode.default
}
