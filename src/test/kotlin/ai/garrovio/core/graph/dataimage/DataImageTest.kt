/*
 * Checks the data image model: how imported file properties become a FileDataImage, how refresh
 * keeps or replaces an image depending on its connection's kind, which casts succeed, how ids,
 * fill state and permissions are applied, how file formats map to data source properties and back,
 * and which introspection descriptor a file image reports. The fixtures are created once per test
 * instance and shared across cases. file() builds an image from the empty schema with a chosen
 * format and link, so each case can vary one part. Many assertions compare identity, so a change
 * that copies where the code now returns the same object fails here.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.api.datasource.ImportSchema
import ai.garrovio.core.api.datasource.RefreshKey
import ai.garrovio.core.graph.introspection.field.FieldDeclaration
import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.types.api.auth.Permissions
import ai.garrovio.types.api.sources.CsvDataSourceProperties
import ai.garrovio.types.api.sources.EmptyDataSourceProperties
import ai.garrovio.types.api.sources.PropertyLabelValue
import ai.garrovio.types.api.sources.XlsDataSourceProperties
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.connectors.ConnectorMetaRequest
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.identifiers.ConnectorId
import ai.garrovio.types.identifiers.DataImageId
import ai.garrovio.types.identifiers.DataSourceId
import ai.garrovio.types.identifiers.DriveItemId
import ai.garrovio.types.identifiers.FileLinkId
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class DataImageTest {
    /**
     * The connection's kind drives refresh and the casts below, and its hasCatalogs flag, unset
     * here, decides whether an empty catalog name still counts as filled.
     */
    private val db = Connection(ConnectorId(4), Connection.Kind.DATABASE)
    /**
     * The catalog name is empty and the id is the empty id, so this image is filled only because
     * the connection has no catalogs, and withId can still assign it an id.
     */
    private val table = DatabaseDataImage(DataImageId.emptyDataImageId, db, "", "public", "orders", TableType.TABLE)
    /**
     * The csv cases use the format returned by onChangeSeparatorChar, and several checks compare
     * that exact object by identity.
     */
    private val csv = CsvFileFormat(headerRow = false, maxColumns = 9).onChangeSeparatorChar(";")
    private val link = LocalFileLinkInfo(FileLinkId(7), "/d/a.csv", RefreshKey("k"), 120, "a.csv")
    /**
     * This has the same id, key and size as link but a different link class, so the permission and
     * introspection cases can tell the two apart.
     */
    private val sync = SyncFileLinkInfo(FileLinkId(7), "a.csv", RefreshKey("k"), 120, "a.csv")
    private fun file(format: FileFormat = csv, fileLink: FileLinkInfo = link) =
        FileSchema.emptyFileSchema.toFileDataImage(DataImageId(7), fileLink, format, "t0", "t1")

    @Test
    fun `an imported csv file becomes a file image and switches to a database`() {
        val image = FileInfo(DataSourceId(7), csv.toDataSourceProperties("/d/a.csv", 120)).fileDataImage
        assertEquals(DataImageId(7), image.id)
        // FileInfo reuses the data source id for both the image id and the link id, uses the file
        // path as the link name, and gives a default RefreshKey.
        assertEquals(LocalFileLinkInfo(FileLinkId(7), "/d/a.csv", RefreshKey(), 120, "/d/a.csv"), image.fileLink)
        assertEquals(csv, image.fileFormat)
        assertTrue(image.isFilled)
        // With its own local file connection the image is returned unchanged; once the connection
        // is swapped for a database, refresh yields the empty database image carrying that
        // connection.
        assertSame(image, image.refresh())
        assertEquals(DatabaseDataImage.empty.copy(connection = db), image.copy(connection = db).refresh())

        // Empty properties give a link of size zero and the EmptyFileFormat singleton, so the
        // image is not filled.
        val empty = FileInfo(DataSourceId(2), EmptyDataSourceProperties()).fileDataImage
        assertEquals(0, empty.fileLink.fileSize)
        assertSame(EmptyFileFormat, empty.fileFormat)
        assertFalse(empty.isFilled)
    }

    @Test
    fun `refresh keeps an image of the connection's kind and replaces any other`() {
        // An image whose type matches its connection's kind comes back as the same object;
        // otherwise refresh returns the empty image of that kind, which keeps the connection for a
        // database and becomes an EmptyDataImage for the empty connection.
        assertSame(table, table.refresh())
        assertEquals(DatabaseDataImage.empty.copy(connection = db), EmptyDataImage(db).refresh())
        assertEquals(FileDataImage.empty, EmptyDataImage(Connection.localFileConnection).refresh())
        assertSame(DriveDataImage.empty, DriveDataImage.empty.refresh())
        assertEquals(DriveDataImage.empty, table.copy(connection = Connection.tabulaDriveConnection).refresh())
        assertEquals(EmptyDataImage(Connection.empty), file().copy(connection = Connection.empty).refresh())
    }

    @Test
    fun `casts succeed only for the connection's kind`() {
        // Each typed cast returns the same object when the type matches and throws
        // UnsupportedOperationException otherwise. asEmptyDataImage instead builds a new
        // EmptyDataImage with the image's connection, and asUnknownDataImage returns the image
        // itself.
        val image = file()
        val drive = DriveDataImage(DriveItemId(3), image)
        assertSame(image, image.asFileDataImage())
        assertSame(table, table.asDatabaseDataImage())
        assertSame(drive, drive.asDriveDataImage())
        assertFailsWith<UnsupportedOperationException> { table.asFileDataImage() }
        assertFailsWith<UnsupportedOperationException> { image.asDriveDataImage() }
        assertFailsWith<UnsupportedOperationException> { drive.asDatabaseDataImage() }
        assertEquals(EmptyDataImage(db), table.asEmptyDataImage())
        assertSame(table, table.asUnknownDataImage())
        assertSame(csv, csv.asCsvFileFormat())
        val xls = XlsFileFormat()
        assertSame(xls, xls.asXlsFileFormat())
        assertFailsWith<UnsupportedOperationException> { xls.asCsvFileFormat() }
        assertFailsWith<UnsupportedOperationException> { csv.asXlsFileFormat() }
    }

    @Test
    fun `withId fills only an empty id, isFilled and withPermission`() {
        // withId sets the id only while it is empty: file() already has id 7, so the same object
        // comes back. A table with id 2 keeps 2, the second withId on the drive image leaves 5,
        // and an EmptyDataImage stays empty.
        assertEquals(DataImageId(5), FileDataImage.empty.withId(5).id)
        val image = file()
        assertSame(image, image.withId(5))
        assertEquals(DataImageId(5), table.withId(5).id)
        assertEquals(DataImageId(2), table.copy(id = DataImageId(2)).withId(5).id)
        assertEquals(DataImageId(5), DriveDataImage.empty.withId(5).withId(6).id)
        assertEquals(DataImageId.emptyDataImageId, EmptyDataImage().withId(5).id)

        assertTrue(table.isFilled)
        // Once the connection has catalogs, an empty catalog name makes the table unfilled, and
        // naming one fills it again. A blank schema or table name, a single space included, also
        // leaves it unfilled.
        val catalogs = table.copy(connection = db.copy(hasCatalogs = true))
        assertFalse(catalogs.isFilled)
        assertTrue(catalogs.copy(catalogName = "main").isFilled)
        assertFalse(table.copy(schemaName = "").isFilled)
        assertFalse(table.copy(tableName = " ").isFilled)
        // The request passes the connector id, catalog, schema and table names, and the table type
        // as its name text.
        assertEquals(ConnectorMetaRequest(ConnectorId(4), "", "public", "orders", "TABLE"), table.connectorMetaRequest)
        assertTrue(file().isFilled)
        // A file image needs a non-blank path and a known format. A drive image needs both a
        // non-empty item id and a filled main image.
        assertFalse(file(fileLink = link.copy(filePath = " ")).isFilled)
        assertFalse(file(UnknownFileFormat()).isFilled)
        assertTrue(DriveDataImage(DriveItemId(3), file()).isFilled)
        assertFalse(DriveDataImage(DriveItemId.emptyDriveItemId, file()).isFilled)
        assertFalse(DriveDataImage(DriveItemId(3), EmptyDataImage()).isFilled)

        // withPermission writes the permission into both the link and the content for either link
        // class, passes it down to a drive image's main image, and leaves a database image as the
        // same object.
        val p = Permissions(canEdit = false)
        listOf(file(), file(fileLink = sync)).forEach {
            val granted = it.withPermission(p) as FileDataImage
            assertEquals(p, granted.fileLink.permissions)
            assertEquals(p, granted.fileContent.permissions)
        }
        val drive = DriveDataImage(DriveItemId(3), file()).withPermission(p) as DriveDataImage
        assertEquals(file().withPermission(p), drive.mainDataImage)
        assertSame(table, table.withPermission(p))
    }

    @Test
    fun `file formats go to data source properties and back`() {
        // Each format survives a round trip through data source properties with the same type and
        // an equal value, and refresh on a format returns the same object.
        listOf(csv, XlsFileFormat(false, false, 2), UnknownFileFormat(true, true), EmptyFileFormat).forEach {
            val props = it.toDataSourceProperties("/d/f", 10)
            assertEquals(it.dataSourceType, props.dataSourceType)
            assertEquals(it, props.getFileFormat())
            assertSame(it, it.refresh())
        }
        val props = csv.toDataSourceProperties("/d/a.csv", 120) as CsvDataSourceProperties
        // The size is stored as text.
        assertEquals("/d/a.csv" to "120", props.filePath to props.fileSize)
        val xls = XlsFileFormat(workSheetIndex = 1, workSheetNames = listOf("A", "B"))
            .toDataSourceProperties("/d/b.xlsx", 5) as XlsDataSourceProperties
        // Worksheet names become label/value pairs whose value is the sheet's index as text,
        // listed under the workSheetIndex key.
        assertEquals(listOf(PropertyLabelValue("A", "0"), PropertyLabelValue("B", "1")), xls.xlsProperties["workSheetIndex"]?.toList())
        assertTrue(EmptyFileFormat.toDataSourceProperties("/d/f", 1).isEmpty())

        val fields = listOf(FieldDeclaration("a", PrimitiveType.Int, id = "f1"))
        // The argument order differs from FileSchema's: the name comes second here and last there,
        // and the flag moves ahead of it. The image takes its name from the schema.
        val import = ImportSchema(fields, "Orders", 3, 1, props, true)
        val image = import.toFileDataImage(DataImageId(7), link, "t0", "t1", Permissions(true))
        assertEquals(FileDataImage(DataImageId(7), link, FileContentInfo(csv, FileSchema(fields, 3, 1, true, "Orders"), "t0", "t1", Permissions(true))), image)
        assertEquals("Orders", image.name)
    }

    @Test
    fun `a file image picks its introspection by link and format`() {
        val formats = mapOf(
            csv to CsvFileFormatIntrospection, XlsFileFormat() to XlsFileFormatIntrospection,
            EmptyFileFormat to EmptyFileFormatIntrospection, UnknownFileFormat() to UnknownFileFormatIntrospection
        )
        // The link class chooses the link introspection and the format chooses the format
        // introspection, which sits inside a FileContentInfoIntrospection. The content's own
        // descriptor is the same object that is reached through the image.
        mapOf(link to LocalFileLinkIntrospection, sync to SyncFileLinkIntrospection).forEach { (fileLink, linkIntrospection) ->
            formats.forEach { (format, formatIntrospection) ->
                val image = file(format, fileLink)
                val introspection = image.introspectionDescriptor
                assertSame(linkIntrospection, introspection.fileLink.propertyType)
                val content = introspection.fileContent.propertyType as FileContentInfoIntrospection
                assertSame(formatIntrospection, content.fileFormat.propertyType)
                assertSame(content, image.fileContent.introspectionDescriptor)
            }
        }
    }
}
