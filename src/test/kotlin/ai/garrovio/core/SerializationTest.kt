/*
 * Checks that domain values survive an encode and decode round trip unchanged. In one test a table
 * built row by row goes inside a page through CBOR, and its parts are compared one by one. In the
 * other, field declarations, a CSV file format, file and database data images and an API request
 * go through JSON. Each value is compared with the decoded one by equality.
 */
package ai.garrovio.core

import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.core.api.job.PageInfo
import ai.garrovio.core.graph.dataimage.CsvFileFormat
import ai.garrovio.core.graph.dataimage.DataImage
import ai.garrovio.core.graph.dataimage.DatabaseDataImage
import ai.garrovio.core.graph.dataimage.FileContentInfo
import ai.garrovio.core.graph.dataimage.FileDataImage
import ai.garrovio.core.graph.dataimage.FileFormat
import ai.garrovio.core.graph.dataimage.FileSchema
import ai.garrovio.core.graph.dataimage.LocalFileLinkInfo
import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.core.graph.node.api.ApiHeaderPair
import ai.garrovio.core.graph.node.api.AuthorizationType
import ai.garrovio.core.graph.node.api.ExternalApiRequest
import ai.garrovio.core.graph.node.api.enums.ApiMethod
import ai.garrovio.core.graph.node.api.enums.AuthorizationKind
import ai.garrovio.core.table.TableDataBuilder
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.api.sources.AutoOrUserProperty
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.graph.expression.ArrayType
import ai.garrovio.types.graph.expression.EnumType
import ai.garrovio.types.graph.expression.FieldElement
import ai.garrovio.types.graph.expression.ObjectType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.tableData.FetchId
import ai.garrovio.types.identifiers.ConnectorId
import ai.garrovio.types.identifiers.DataImageId
import ai.garrovio.types.identifiers.FileLinkId
import ai.garrovio.types.identifiers.FlowId
import ai.garrovio.types.identifiers.NodeId
import korlibs.time.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class SerializationTest {
    private val json = Json

    /**
     * Encodes to a JSON string and decodes with the same serializer; equality with the input shows
     * nothing was lost or changed.
     */
    private fun <T> viaJson(serializer: KSerializer<T>, value: T): T =
        json.decodeFromString(serializer, json.encodeToString(serializer, value))

    @Test
    fun `a table inside a page goes through cbor and back`() {
        // A nested object whose field is an array of Int exercises the recursive FieldType
        // serialization.
        val objType = ObjectType(listOf(FieldElement("k", ArrayType(PrimitiveType.Int), "", "d")))
        // Uses one field per primitive type, a date with an explicit format, and an object field
        // marked preview-only; the first field keeps the default type.
        val fields = listOf(
            FieldInfo(id = "s", name = "s"), FieldInfo(id = "i", name = "i", type = PrimitiveType.Int),
            FieldInfo(id = "f", name = "f", type = PrimitiveType.Float),
            FieldInfo(id = "b", name = "b", type = PrimitiveType.Boolean),
            FieldInfo(id = "d", name = "d", type = PrimitiveType.Date, format = "yyyy-MM-dd"),
            FieldInfo(id = "o", name = "o", type = objType, isPreviewOnly = true),
        )
        val table = TableDataBuilder(FetchId("f1"), NodeId("n1"), 2, fields).apply {
            // Gives a value for every field, including a korlibs Date and "{}" for the object
            // field.
            appendRow(1, false, listOf("x", 5, 1.5, true, Date(2024, 2, 29), "{}"))
            appendRow(2, true, listOf(null, null, null, null, null))
        }.build()
        val page = PageInfo(FlowId(3), NodeId("n1"), 0, 50, 1, "2", table, null, true)
        // Uses the binary CBOR format instead of JSON, so the non-JSON path of the same
        // serializers is covered.
        val cbor = Cbor.Default
        val back = cbor.decodeFromByteArray(PageInfo.serializer(), cbor.encodeToByteArray(PageInfo.serializer(), page))

        // Putting the decoded table into the original page limits this check to the page's other
        // fields; the table is checked part by part below.
        assertEquals(page.copy(page = back.page), back)
        val t = back.page
        // The hash of the decoded table must equal the one computed when the table was built.
        assertEquals(table.dataHash, t.dataHash)
        assertEquals(listOf(FetchId("f1"), NodeId("n1"), "2"), listOf(t.fetchId, t.nodeId, t.originalRows))
        assertEquals(table.previewRows, t.previewRows)
        // Field infos come back with id, name, type, format and preview flag intact.
        assertEquals(fields, t.previewCols.map { it.fieldInfo })
        assertEquals(table.previewCols.map { it.type }, t.previewCols.map { it.type })
        assertEquals(table.previewCols.map { it.values }, t.previewCols.map { it.values })
        // Provided cells are compared through their CSV text, with the same flag on both sides.
        assertEquals(table.providedCells.toCsvString(false), t.providedCells.toCsvString(false))
    }

    @Test
    fun `data images, field declarations and api requests go through json and back`() {
        // Covers an object type that holds an array of dates with a format and an enum, within a
        // declaration with an empty format.
        val decl = FieldDeclaration(
            "obj", ObjectType(
                listOf(
                    FieldElement("a", ArrayType(PrimitiveType.Date), "yyyy", "dates"),
                    FieldElement("e", EnumType(listOf("x", "y")), "", ""),
                )
            ), "", "id-1"
        )
        assertEquals(decl, viaJson(FieldDeclaration.serializer(), decl))

        // Auto and user values differ in each setting given here, so the check fails if either one
        // is dropped or swapped.
        val csv = CsvFileFormat(
            headerRow = false, maxColumns = 7,
            separatorChar = AutoOrUserProperty(false, ",", ";"),
            lineSeparatorChar = AutoOrUserProperty(true, "\r\n", "\n"),
            charset = AutoOrUserProperty(false, "UTF-8", "latin1"),
        )
        // Decoding through the FileFormat base serializer checks that the CSV subtype is restored,
        // not just its fields.
        assertEquals<FileFormat>(csv, viaJson(FileFormat.serializer(), csv))
        // Nests link info and content info, each with its own permissions, so nested serializable
        // classes are covered too.
        val file = FileDataImage(
            DataImageId(4),
            LocalFileLinkInfo(FileLinkId(2), "/d/a.csv", RefreshKey("r"), 120, "a.csv", Permissions(true)),
            FileContentInfo(csv, FileSchema(listOf(decl), 3, 1, true, "a"), "c", "u", Permissions(false)),
        )
        // Uses a database connection with hasCatalogs set and a VIEW table type, both non-default
        // values.
        val db = DatabaseDataImage(
            DataImageId(5), Connection(ConnectorId(9), Connection.Kind.DATABASE, hasCatalogs = true),
            "cat", "sch", "tbl", TableType.VIEW
        )
        assertEquals(file, viaJson(FileDataImage.serializer(), file))
        // Both images go through the shared DataImage serializer, and each must come back as its
        // own subtype in order.
        assertEquals(listOf<DataImage>(file, db), listOf(file, db).map { viaJson(DataImage.serializer(), it) })

        // Covers a PATCH request with a query string, a JSON body, a header with an empty value,
        // and Basic authorization.
        val request = ExternalApiRequest(
            ApiMethod.PATCH, "https://h/x?q=1", "{\"a\":1}",
            listOf(ApiHeaderPair("X-A", "1"), ApiHeaderPair("X-B", "")),
            AuthorizationType("tok", "me", "pw", AuthorizationKind.Basic),
        )
        assertEquals(request, viaJson(ExternalApiRequest.serializer(), request))
    }
}
