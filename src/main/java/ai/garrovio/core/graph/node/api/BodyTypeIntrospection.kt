/*
 * Describes BodyType to the introspection system through three fields: text, kind and content
 * type. Each field is registered with addField together with the introspection of its own type.
 * The default value and the property list are built from those fields, and createBuilder wraps a
 * value in a BodyTypeBuilder.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.core.graph.node.api.enums.BodyKind
import ai.garrovio.core.graph.node.api.enums.ContentType
import kotlin.reflect.KProperty1

/**
 * The references are cast to typed property references, and the unchecked warning is silenced
 * because generic casts cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
object BodyTypeIntrospection : TypeIntrospectionBase<BodyType>() {
    /**
     * The fields must stay above properties and defaultValue, because object members initialize in
     * order and the list below reads these fields.
     */
    val text: PropertyIntrospection<BodyType, String> =
        addField(BodyTypeTextReference as KProperty1<BodyType, String>, StringTypeIntrospection)

    val kind: PropertyIntrospection<BodyType, BodyKind> =
        addField(BodyTypeKindReference as KProperty1<BodyType, BodyKind>, BodyKindIntrospection)

    val contentType: PropertyIntrospection<BodyType, ContentType> =
        addField(BodyTypeContentTypeReference as KProperty1<BodyType, ContentType>, ContentTypeIntrospection)

    /**
     * Each part takes its own introspection's default, so a new body matches those three defaults.
     */
    override val defaultValue: BodyType = BodyType(
        text = StringTypeIntrospection.defaultValue,
        kind = BodyKindIntrospection.defaultValue,
        contentType = ContentTypeIntrospection.defaultValue
    )

    /**
     * This list is written out by hand, so a new field needs its own entry here.
     */
    override val properties: List<PropertyIntrospection<BodyType, Any>> = listOf(text, kind, contentType)

    override fun createBuilder(value: BodyType): BodyTypeBuilder = BodyTypeBuilder(value)
}
