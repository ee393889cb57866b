/*
 * Defines a closed set of named settings, each pairing a string key with a value class and a
 * fallback value. Instances exist only as companion constants because the constructor is private.
 * Callers compare or look up properties by key alone. tryParse turns raw strings into typed
 * values, choosing a conversion by comparing the stored class.
 */
package ai.garrovio.core.graph.introspection.property

import ai.garrovio.core.graph.introspection.kind.BooleanTypeViewKind
import ai.garrovio.core.graph.introspection.kind.ColumnReferenceViewKind
import ai.garrovio.types.onboarding.Tooltip
import kotlin.reflect.KClass

/**
 * TValue is inferred from each constant's arguments, so humanName is a Property<String> and
 * minValue is a Property<Int>. The type field keeps the matching KClass, so tryParse can branch on
 * it at runtime despite type erasure.
 */
class Property<TValue : Any> private constructor(
    val key: String,
    val type: KClass<TValue>,
    val defaultValue: TValue
) {

    /**
     * Every instance is declared here, and each key string is distinct among these constants. This
     * matters because equality and hashing use the key alone. Defaults are empty strings, false, 0
     * or a None entry. enumOptions casts an empty String array to Array<Any> because Kotlin arrays
     * are invariant.
     */
    companion object {
        // region HumanName : String
        val humanName = Property(
            key = "HumanName",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region AdditionalName : String
        val additionalName = Property(
            key = "AdditionalName",
            type = String::class,
            defaultValue = "",
        )
        // endregion

        // region GroupName : String
        val groupName = Property(
            key = "GroupName",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region HumanDescription : String
        val humanDescription = Property(
            key = "HumanDescription",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region NodeTooltip : String
        val nodeTooltip = Property(
            key = "NodeTooltip",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region AddControl : String
        val addControl = Property(
            key = "AddControl",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region TotalControl : String
        val totalControl = Property(
            key = "TotalControl",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region Placeholder : String
        val placeholder = Property(
            key = "Placeholder",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region Advanced : Boolean
        val advanced = Property(
            key = "Advanced",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region Optional : Boolean
        val optional = Property(
            key = "Optional",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region PostDivider : Boolean
        val postDivider = Property(
            key = "PostDivider",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region MinValue : Int
        val minValue = Property(
            key = "MinValue",
            type = Int::class,
            defaultValue = 0
        )
        // endregion

        // region MaxValue : Int
        val maxValue = Property(
            key = "MaxValue",
            type = Int::class,
            defaultValue = 0
        )
        // endregion

        // region MaxWidth : Int
        val maxWidth = Property(
            key = "MaxWidth",
            type = Int::class,
            defaultValue = 0,
        )
        // endregion

        // region MinItemsForSearch : Int
        val minItemsForSearch = Property(
            key = "MinItemsForSearch",
            type = Int::class,
            defaultValue = 0,
        )
        // endregion

        // region ColumnReferenceViewKind : ColumnReferenceViewKind
        val columnReferenceViewKind = Property(
            key = "ColumnReferenceViewKind",
            type = ColumnReferenceViewKind::class,
            defaultValue = ColumnReferenceViewKind.None,
        )
        // endregion

        // region BooleanTypeViewKind : BooleanTypeViewKind
        val booleanTypeViewKind = Property(
            key = "BooleanTypeViewKind",
            type = BooleanTypeViewKind::class,
            defaultValue = BooleanTypeViewKind.None,
        )
        // endregion

        // region TrueBooleanTypeText : String
        val trueBooleanTypeText = Property(
            key = "TrueBooleanTypeText",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region FalseBooleanTypeText : String
        val falseBooleanTypeText = Property(
            key = "FalseBooleanTypeText",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region ExtendSelectorAllSelectText : String
        val extendSelectorAllSelectText = Property(
            key = "ExtendSelectorAllSelectText",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region ExtendSelectorSomeSelectText : String
        val extendSelectorSomeSelectText = Property(
            key = "ExtendSelectorSomeSelectText",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region EmptySelectorText : String
        val emptySelectorText = Property(
            key = "EmptySelectorText",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region NoneSelectorText : String
        val noneSelectorText = Property(
            key = "NoneSelectorText",
            type = String::class,
            defaultValue = ""
        )
        // endregion

        // region EnumOptions : Array<*>
        @Suppress("UNCHECKED_CAST")
        val enumOptions = Property(
            key = "EnumOptions",
            type = Array<Any>::class,
            defaultValue = emptyArray<String>() as Array<Any>
        )
        // endregion

        // region BooleanKind : Boolean
        val booleanKind = Property(
            key = "BooleanKind",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region StringKind : Boolean
        val stringKind = Property(
            key = "StringKind",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region NumberKind : Boolean
        val numberKind = Property(
            key = "NumberKind",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region DateTimeKind : Boolean
        val dateTimeKind = Property(
            key = "DateTimeKind",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region ArrayKind : Boolean
        val arrayKind = Property(
            key = "ArrayKind",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region AnyKind : Boolean
        val anyKind = Property(
            key = "AnyKind",
            type = Boolean::class,
            defaultValue = false
        )
        // endregion

        // region Tooltip : Tooltip
        val tooltip = Property(
            key = "Tooltip",
            type = Tooltip::class,
            defaultValue = Tooltip.DEFAULT
        )
        // endregion
    }

    /**
     * Returning the key means string templates and logs show, for example, HumanName rather than
     * an object identity.
     */
    override fun toString(): String {
        return key
    }

    /**
     * Equality ignores type and defaultValue, so two properties with the same key compare equal
     * even if their value classes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a Property, including null, is unequal. The star projection
        // allows comparison across value types.
        if (other !is Property<*>) return false
        if (key != other.key) return false
        return true
    }

    /**
     * Hashes only the key, which matches equals, so properties behave consistently as map keys or
     * set entries.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    /**
     * Converts a raw string into this property's value class. It returns null when the input is
     * null, when the text does not parse, or when the class has no branch. Branches compare KClass
     * with ==, so only the exact class matches. The casts are unchecked and erased, so they add no
     * runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    fun tryParse(value: String?): TValue? = when {
        // Null input returns null before any class test runs.
        value == null -> null
        // String properties take the text unchanged, including an empty string.
        type == String::class -> value as TValue
        // Strict parsing accepts only the exact lowercase true or false, so True yields null. Int
        // uses toIntOrNull: 42 gives 42, while 4.2 or 3000000000 (past Int.MAX_VALUE) give null.
        // View kinds must match an entry's name exactly, case included, so None works but none
        // gives null. Other classes, such as Tooltip, fall to the final branch and yield null.
        type == Boolean::class -> value.toBooleanStrictOrNull() as TValue?
        type == Int::class -> value.toIntOrNull() as TValue?
        type == ColumnReferenceViewKind::class -> ColumnReferenceViewKind.entries.firstOrNull { it.name == value } as TValue?
        type == BooleanTypeViewKind::class -> BooleanTypeViewKind.entries.firstOrNull { it.name == value } as TValue?
        type == Enum::class -> value as TValue
        else -> null
    }
}
