/*
 * Describes Int as a primitive introspected type whose default value is 0.
 */
package ai.garrovio.core.graph.introspection.type.base

data object IntTypeIntrospection : PrimitiveTypeIntrospection<Int> {
    override val defaultValue = 0
    override val typeId = Int::class.simpleName!!
}
