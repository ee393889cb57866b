/*
 * Describes Double as a primitive type with default 0.0 that also accepts Int values.
 */
package ai.garrovio.core.graph.introspection.type.base

data object DoubleTypeIntrospection : PrimitiveTypeIntrospection<Double> {
    override val typeId = Double::class.simpleName!!
    override val defaultValue = 0.0
    override fun valueOfMyType(value: Any): Boolean {
        if (super.valueOfMyType(value)) return true
        // Compares class simple names, so an Int such as 3 counts as a Double.
        if (value::class.simpleName == IntTypeIntrospection.typeId) return true
        return false
    }
}
