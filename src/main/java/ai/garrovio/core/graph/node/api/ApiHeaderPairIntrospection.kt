/*
 * Registers the name and value of ApiHeaderPair as string fields with UI labels and example
 * placeholders, then supplies a default pair and builders seeded from an existing pair.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection

object ApiHeaderPairIntrospection : TypeIntrospectionBase<ApiHeaderPair>() {
	val name = addField(
		getter = ApiHeaderPair::name,
		propertyType = StringTypeIntrospection,
		uiProperties = PropertiesBagMap(
			Property.humanName to "Name",
			Property.placeholder to "Pragma"
		)
	)
	val value = addField(
		getter = ApiHeaderPair::value,
		propertyType = StringTypeIntrospection,
		uiProperties = PropertiesBagMap(Property.humanName to "Value", Property.placeholder to "no-cache")
	)
	override val defaultValue = ApiHeaderPair(StringTypeIntrospection.defaultValue, StringTypeIntrospection.defaultValue)
	/**
	 * Declared after both fields, since object properties initialize in order and earlier entries
	 * would be null.
	 */
	override val properties = listOf(
		name,
		value,
	)
	override fun createBuilder(value: ApiHeaderPair) = ApiHeaderPairBuilder(value)
}
