/*
 * Defines a serializable, sealed family of file formats and helpers that describe their two
 * boolean options for introspection. Each format carries a DataSourceType plus header-row and
 * type-inference flags. The as* methods narrow to a concrete variant, and refresh rebuilds a
 * format whose class matches its DataSourceType. The two top-level functions build boolean
 * PropertyIntrospection entries on FileFormat for those flags, each with a fixed label.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.SupportsIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.BooleanTypeIntrospection
import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.DataSourceType
import kotlin.reflect.KProperty1
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.garrovio.graph.data.FileFormat")
sealed interface FileFormat : SupportsIntrospection, TypeKindProvider {



    /**
     * Drives the checked casts and refresh; the two flags below are copied over whenever refresh
     * must build a new variant.
     */
    val dataSourceType: DataSourceType
    val headerRow: Boolean
    val inferTypesFromData: Boolean


    /**
     * Turns this format, together with the file's path and size, into the properties that describe
     * it as a data source.
     */
    fun toDataSourceProperties(
        filePath: String,
        fileSize: Long
    ): DataSourceProperties


    /**
     * Every format reports TypeKindEnum.Type unless a variant overrides this.
     */
    override val typeKind: TypeKindEnum get() {
        return TypeKindEnum.Type
    }






    override val introspectionDescriptor: TypeIntrospectionBase<out FileFormat>


    fun asCsvFileFormat(): CsvFileFormat {

        // The DataSourceType is checked first, so a non-CSV format fails with
        // UnsupportedOperationException before the cast runs.
        if (dataSourceType != DataSourceType.CSV) {
            throw UnsupportedOperationException("It is not a csv file")
        }

        return this as CsvFileFormat

    }

    fun asXlsFileFormat(): XlsFileFormat {

        if (dataSourceType != DataSourceType.XLSX) {
            throw UnsupportedOperationException("It is not a xls file")
        }

        return this as XlsFileFormat

    }

    /**
     * No DataSourceType check here, so any other variant makes the cast throw ClassCastException.
     */
    fun asUnknownFileFormat(): UnknownFileFormat {
        return this as UnknownFileFormat
    }

    fun asFileFormat(): FileFormat {
        return this
    }

    fun equalTo(other: Any?): Boolean {
        return this == other

    }

    /**
     * Returns this when its class already matches dataSourceType, otherwise a new variant. For
     * example, a CSV-typed format of another class becomes CsvFileFormat(headerRow,
     * inferTypesFromData), while EMPTY always gives the EmptyFileFormat singleton and drops both
     * flags.
     */
    fun refresh(): FileFormat {

        return when (dataSourceType) {

            DataSourceType.EMPTY -> {
                EmptyFileFormat
            }

            DataSourceType.UNKNOWN -> {
                this as? UnknownFileFormat ?: UnknownFileFormat(headerRow, inferTypesFromData)


            }

            DataSourceType.CSV -> {
                this as? CsvFileFormat ?: CsvFileFormat(headerRow, inferTypesFromData)
            }

            DataSourceType.XLSX -> {
                this as? XlsFileFormat ?: XlsFileFormat(headerRow, inferTypesFromData)
            }
        }


    }


    companion object;


}

/**
 * Both helpers pass FileFormat::class and BooleanTypeIntrospection to addField and differ only in
 * the label.
 */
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
