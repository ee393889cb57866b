/*
 * Holds the table views to apply (filters, sorts, column and value groupings, hidden columns, bars
 * and formatting) as serializable arrays. Derived flags report whether any grouping, filter or
 * sort is present. Equality and hashing compare the arrays by their elements.
 */
package ai.garrovio.core.table.views

import kotlinx.serialization.Serializable

@Serializable
data class ViewsToApply(
    val filterBy: Array<FilterByItemLogic>,
    val sortBy: Array<SortByColumnId>,
    val groupByColumns: Array<GroupColumnByColumnId>,
    val groupByValues: Array<GroupValueByColumnId>,
    val hiddenColumns: Array<String>,
    val bars: Array<String> = emptyArray(),
    val formatting: Array<String> = emptyArray(),
) {
    /**
     * Every array is empty here, so both hasEmptyGroupBy and isEmpty are true.
     */
    constructor() : this(emptyArray(), emptyArray(), emptyArray(), emptyArray(), emptyArray(), emptyArray(), emptyArray())

    /**
     * These flags are computed once at construction, so later changes to the array contents do not
     * update them.
     */
    val hasEmptyGroupBy: Boolean = groupByColumns.isEmpty() && groupByValues.isEmpty()
    /**
     * hiddenColumns, bars and formatting are ignored here, so an instance that only hides columns
     * still reports isEmpty.
     */
    val isEmpty: Boolean = hasEmptyGroupBy && filterBy.isEmpty() && sortBy.isEmpty()
    val isNotEmpty: Boolean = !isEmpty

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ViewsToApply
        if (!filterBy.contentEquals(other.filterBy)) return false
        if (!sortBy.contentEquals(other.sortBy)) return false
        if (!groupByColumns.contentEquals(other.groupByColumns)) return false
        if (!groupByValues.contentEquals(other.groupByValues)) return false
        if (!hiddenColumns.contentEquals(other.hiddenColumns)) return false
        if (!bars.contentEquals(other.bars)) return false
        return formatting.contentEquals(other.formatting)
    }

    override fun hashCode(): Int {
        // Hashes the fields in the same order equals compares them, so equal instances get equal
        // hashes.
        var result = filterBy.contentHashCode()
        result = 31 * result + sortBy.contentHashCode()
        result = 31 * result + groupByColumns.contentHashCode()
        result = 31 * result + groupByValues.contentHashCode()
        result = 31 * result + hiddenColumns.contentHashCode()
        result = 31 * result + bars.contentHashCode()
        result = 31 * result + formatting.contentHashCode()
        return result
    }
}
