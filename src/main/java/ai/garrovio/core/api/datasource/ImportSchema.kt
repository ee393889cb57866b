/*
 * Holds the schema of imported data, serializable with every property defaulted, and derives a
 * table hash from it plus read settings.
 */
package ai.garrovio.core.api.datasource

import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import ai.garrovio.types.api.sources.DataSourceProperties
import ai.garrovio.types.api.sources.DataSourceType
import ai.garrovio.types.api.sources.EmptyDataSourceProperties
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImportSchema(
	val fields: List<FieldDeclaration> = emptyList(),
	@SerialName("suggestedNodeName")
	val suggestedName: String = "",
	val rowsCount: Long = 0L,
	val columnsCount: Int = 0,
	val dataSourceProperties: DataSourceProperties = EmptyDataSourceProperties.emptyDataSourceProperties,
	val typesInferred: Boolean = false
){
	val dataSourceType: DataSourceType get() = dataSourceProperties.dataSourceType

	/**
	 * Sums the data-class hash of all constructor properties with the read count and refresh-key
	 * hash, wrapping on Int overflow; e.g. 10 + 5 + 3 = 18.
	 */
	fun generateTableHash(elementsToRead: Int, refreshKey: RefreshKey): Int = hashCode() + elementsToRead + refreshKey.hashCode()

	companion object {
		val empty = ImportSchema()
	}
}
