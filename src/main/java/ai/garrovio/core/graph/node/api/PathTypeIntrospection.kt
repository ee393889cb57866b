/*
 * Describes PathType to the introspection framework: its one string property, expression, plus a
 * default value and a builder factory.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection

object PathTypeIntrospection: TypeIntrospectionBase<PathType>(){
    val expression:PropertyIntrospection<PathType,String> = addField(PathType::expression,StringTypeIntrospection,false)

    /**
     * The default wraps StringTypeIntrospection's default, so it changes with that value.
     */
    override val defaultValue: PathType = PathType(StringTypeIntrospection.defaultValue)
    override val properties:List<PropertyIntrospection<PathType,Any>> = listOf(expression)
    /**
     * Each builder starts from the given value.
     */
    override fun createBuilder(value: PathType) = PathTypeBuilder(value)
}
