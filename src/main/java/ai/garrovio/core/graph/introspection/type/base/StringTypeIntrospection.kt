/*
 * Describes String as a primitive introspected type whose default value is an empty string.
 */
package ai.garrovio.core.graph.introspection.type.base

data object StringTypeIntrospection : PrimitiveTypeIntrospection<String> {
    override val typeId = String::class.simpleName!!
    override val defaultValue = ""
}
