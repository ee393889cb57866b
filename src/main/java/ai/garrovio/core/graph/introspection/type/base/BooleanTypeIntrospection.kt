/*
 * Describes Boolean as a primitive introspected type whose default value is false.
 */
package ai.garrovio.core.graph.introspection.type.base

data object BooleanTypeIntrospection : PrimitiveTypeIntrospection<Boolean> {
    override val typeId = Boolean::class.simpleName!!
    override val defaultValue = false
}
