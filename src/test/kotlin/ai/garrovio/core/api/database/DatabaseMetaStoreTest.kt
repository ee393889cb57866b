/*
 * Tests the DatabaseMetaStore lookups against a fixed store. Connector c1 has three entries: table
 * t1, view v2, and noMeta, which has no table or view meta. Connector c2 has one entry whose
 * schema and unit names repeat t1's, so only the connector tells them apart. Defaults exist for c1
 * and c3 only, and c3 has no entries, which separates default-based answers from entry-based ones.
 * Column types are keyed by one exact request.
 */
package ai.garrovio.core.api.database

import ai.garrovio.types.connectors.ConnectorMeta
import ai.garrovio.types.connectors.ConnectorMetaRequest
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.settings.SampleSettings
import ai.garrovio.types.identifiers.ConnectorId
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DatabaseMetaStoreTest {
    private val c1 = ConnectorId(1)
    private val c2 = ConnectorId(2)
    private val c3 = ConnectorId(3)

    /**
     * Builds one entry with a single catalog (none if db is null), one schema and one unit typed
     * VIEW or TABLE. Its meta is view or table meta, or null when withMeta is false.
     */
    private fun info(c: ConnectorId, db: String?, schema: String, unit: String, view: Boolean = false, withMeta: Boolean = true) =
        DatabaseMetaInfo(
            c, db?.let { arrayOf(it) }, arrayOf(schema), arrayOf(DatabaseUnitName(unit, if (view) "VIEW" else "TABLE")),
            if (!withMeta) null else if (view) DatabaseViewMeta(unit, schema, db) else DatabaseTableMeta(unit, schema, db),
        )

    private val t1 = info(c1, "db1", "s1", "t1")
    private val v2 = info(c1, "db2", "s2", "v2", view = true)
    private val noMeta = info(c1, "db3", "s3", "t3", withMeta = false)
    private val other = info(c2, "zz", "s1", "t1")
    /**
     * req is a function, so calling it here works although it is declared further down.
     */
    private val store = DatabaseMetaStore(
        listOf(t1, v2, noMeta, other),
        listOf(ConnectorMeta(c1, "db1", "s1"), ConnectorMeta(c3, "dflt", "pub")),
        mapOf(req(c1, "db1", "s1", "t1") to ColumnTypesMeta(mapOf("a" to PrimitiveType.Int))),
    )

    /**
     * Schema and unit default to empty, and the unit type is always TABLE.
     */
    private fun req(c: ConnectorId, db: String, schema: String = "", unit: String = "") =
        ConnectorMetaRequest(c, db, schema, unit, "TABLE")

    @Test
    fun `meta of a table of one connector`() {
        assertEquals(listOf(t1), store.meta(req(c1, "db1", "s1", "t1"), requiresCatalog = true))
    }

    @Test
    fun `meta matches catalog only when required, and never another connector`() {
        // A wrong catalog is ignored when no catalog is required, so t1 is still found; the next
        // line requires it and finds nothing.
        assertEquals(listOf(t1), store.meta(req(c1, "other", "s1", "t1"), requiresCatalog = false))
        assertEquals(emptyList(), store.meta(req(c1, "other", "s1", "t1"), requiresCatalog = true))
        assertEquals(listOf(other), store.meta(req(c2, "zz", "s1", "t1"), requiresCatalog = true))
        // Schema s2 does not match t1, so the result is empty even without a catalog check.
        assertEquals(emptyList(), store.meta(req(c1, "db1", "s2", "t1"), requiresCatalog = false))
        // Having defaults is not enough: c3 has no entries, so nothing matches.
        assertEquals(emptyList(), store.meta(req(c3, "dflt", "s1", "t1"), requiresCatalog = false))
        // Every key matches noMeta, yet it is not returned because its meta is null.
        assertEquals(emptyList(), store.meta(req(c1, "db3", "s3", "t3"), requiresCatalog = true))
        // Lookup by connector returns every entry of c1, noMeta included, in store order.
        assertEquals(listOf(t1, v2, noMeta), store.databaseMetaByConnector(req(c1, "")))
        // Results follow the order of the requests, so c2's entry comes first.
        assertEquals(listOf(other, t1, v2, noMeta), store.databaseMetaByConnectors(listOf(req(c2, ""), req(c1, ""))))
    }

    @Test
    fun `catalogs, schemas and units per connector, with and without a required catalog`() {
        assertEquals(listOf("db1", "db2", "db3"), store.availableCatalogs(req(c1, "")))
        assertEquals(listOf("zz"), store.availableCatalogs(req(c2, "")))
        // c3 has no entries, yet its catalog comes from its connector default.
        assertEquals(listOf("dflt"), store.availableCatalogs(req(c3, "")))
        // An unknown connector yields an empty list.
        assertEquals(emptyList(), store.availableCatalogs(req(ConnectorId(4), "")))

        // With a catalog required, only the schemas under db2 are listed; without it, every schema
        // of c1 is listed.
        assertEquals(listOf("s2"), store.availableSchemas(req(c1, "db2"), requiresCatalog = true))
        assertEquals(listOf("s1", "s2", "s3"), store.availableSchemas(req(c1, "db2"), requiresCatalog = false))
        // The default schema of c3 is not listed, so schemas come from entries only.
        assertEquals(emptyList(), store.availableSchemas(req(c3, "dflt"), requiresCatalog = false))

        val t = DatabaseUnitName("t1", "TABLE")
        assertEquals(listOf(t), store.availableUnits(req(c1, "db1", "s1"), requiresCatalog = true))
        // t1 lives in db1, so requiring catalog db2 excludes it.
        assertEquals(emptyList(), store.availableUnits(req(c1, "db2", "s1"), requiresCatalog = true))
        assertEquals(listOf(DatabaseUnitName("v2", "VIEW")), store.availableUnits(req(c1, "x", "s2"), requiresCatalog = false))
        // The catalog "x" is ignored, and the connector alone separates c2's t1 from c1's.
        assertEquals(listOf(t), store.availableUnits(req(c2, "x", "s1"), requiresCatalog = false))
    }

    @Test
    fun `connector defaults and column types`() {
        // Only connectors with defaults are listed, so c2 is missing even though it has an entry.
        assertEquals(setOf(c1, c3), store.connectorsId)
        assertEquals("db1" to "s1", store.defaultDbName(c1) to store.defaultSchemaName(c1))
        assertNull(store.defaultDbName(c2))
        assertNull(store.defaultSchemaName(c2))
        // Column types are found only for the exact request key; the same names under c2 give
        // null.
        assertEquals(mapOf("a" to PrimitiveType.Int), store.columnMetaByConnectors(req(c1, "db1", "s1", "t1"), SampleSettings()))
        assertNull(store.columnMetaByConnectors(req(c2, "db1", "s1", "t1"), SampleSettings()))
    }
}
