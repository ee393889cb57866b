package ai.garrovio.types.graph.tableData

import kotlinx.serialization.Serializable

// Id of one fetch of table data
@JvmInline
@Serializable
value class FetchId(val id: String)
