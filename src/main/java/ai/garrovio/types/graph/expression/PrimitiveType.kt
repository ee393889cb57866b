/*
 * Seven data objects, one per scalar type, each serialized under its own name as a case of the
 * sealed class; String is the default.
 */
package ai.garrovio.types.graph.expression

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The scalar types, one per kind of table column
@Serializable
sealed class PrimitiveType : FieldType {
    /**
     * Data objects get a toString that returns their name, and FieldType.typeHashCode hashes that
     * name.
     */
    @Serializable
    @SerialName("String")
    data object String : PrimitiveType()

    @Serializable
    @SerialName("Int")
    data object Int : PrimitiveType()

    @Serializable
    @SerialName("Float")
    data object Float : PrimitiveType()

    @Serializable
    @SerialName("Boolean")
    data object Boolean : PrimitiveType()

    @Serializable
    @SerialName("Date")
    data object Date : PrimitiveType()

    @Serializable
    @SerialName("DateTime")
    data object DateTime : PrimitiveType()

    @Serializable
    @SerialName("Time")
    data object Time : PrimitiveType()

    companion object {
        /**
         * String is the default, matching the builders that treat unlisted types as text.
         */
        val default: PrimitiveType get() = String
    }
}
