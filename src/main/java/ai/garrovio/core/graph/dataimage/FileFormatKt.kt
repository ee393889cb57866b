@file:JvmName("FileFormatKt")

package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.BooleanTypeIntrospection
import kotlin.reflect.KProperty1

fun <T : FileFormat> createHeaderRowIntrospection(getter: KProperty1<T, Boolean>): PropertyIntrospection<T, Boolean> {

    return addField(
        FileFormat::class,
        getter = getter,
        propertyType = BooleanTypeIntrospection,
        uiProperties = PropertiesBagMap(
            Property.humanName to "Use first row as headers"
        )
    )

}

fun <T : FileFormat> createInferTypesFromDataIntrospection(getter: KProperty1<T, Boolean>): PropertyIntrospection<T, Boolean> {

    return addField(
        FileFormat::class,
        getter = getter,
        propertyType = BooleanTypeIntrospection,
        uiProperties = PropertiesBagMap(
            Property.humanName to "Auto-detect column types"
        )
    )

}
