/*
 * Exercises the builders that introspection descriptors create for editing values: typed setters,
 * setValue and getValue by property name, change tracking, the draft flag, and list builders. A
 * builder is made from an existing value with createBuilder, edited in place, and turned back into
 * a value with build(), which returns the original object when nothing differs. setValue throws
 * IllegalArgumentException for a value of the wrong type or an unknown name and returns a boolean
 * whose meaning the cases pin down. Name and position edits count as changes without affecting the
 * draft.
 */
package ai.garrovio.core.graph.introspection.builder

import ai.garrovio.core.graph.dataimage.CsvFileFormat
import ai.garrovio.core.graph.dataimage.DatabaseDataImage
import ai.garrovio.core.graph.dataimage.UnknownFileFormat
import ai.garrovio.core.graph.introspection.base.ListTypeIntrospection
import ai.garrovio.core.graph.introspection.kind.BooleanTypeViewKind
import ai.garrovio.core.graph.introspection.kind.ColumnReferenceViewKind
import ai.garrovio.core.graph.introspection.kind.enums.TableType
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.node.SampleNode
import ai.garrovio.core.graph.node.api.ApiHeaderPair
import ai.garrovio.core.graph.node.api.ApiHeaderPairIntrospection
import ai.garrovio.core.graph.node.api.BodyType
import ai.garrovio.core.graph.node.api.ExternalAPIInfoIntrospection
import ai.garrovio.core.graph.node.api.enums.ApiMethod
import ai.garrovio.core.graph.node.api.enums.BodyKind
import ai.garrovio.core.graph.node.api.enums.ContentType
import ai.garrovio.types.api.sources.AutoOrUserProperty
import ai.garrovio.types.connectors.Connection
import ai.garrovio.types.identifiers.ConnectorId
import ai.garrovio.types.identifiers.DataImageId
import ai.garrovio.types.identifiers.NodeId
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class BuilderTest {
    @Test
    fun `editing a csv format keeps the chosen separators`() {
        // The line separator is given explicitly, so the expected result shows that builder edits
        // leave it, and the separator set just before, untouched.
        val format = CsvFileFormat(lineSeparatorChar = AutoOrUserProperty(false, "\n", "\r\n")).onChangeSeparatorChar(";")
        val builder = format.introspectionDescriptor.createBuilder(format)
        builder.headerRow = false
        // The string ends up as the third part of an AutoOrUserProperty whose middle part stays
        // "UTF-8", as the expected copy below shows.
        builder.charsetString = "ISO-8859-1"
        assertTrue(builder.setValue("maxColumns", 7))
        assertEquals(
            format.copy(headerRow = false, maxColumns = 7, charset = AutoOrUserProperty(false, "UTF-8", "ISO-8859-1")),
            builder.build()
        )
    }

    @Test
    fun `setValue refuses a wrong type and an unknown property`() {
        val format = CsvFileFormat()
        val builder = format.introspectionDescriptor.createBuilder(format)
        // A String for an Int property, an Int for a Boolean property and an unknown name are all
        // rejected. Reading an unknown name throws as well.
        assertFailsWith<IllegalArgumentException> { builder.setValue("maxColumns", "7") }
        assertFailsWith<IllegalArgumentException> { builder.setValue("headerRow", 1) }
        assertFailsWith<IllegalArgumentException> { builder.setValue("noSuchProperty", 1) }
        assertFailsWith<IllegalArgumentException> { builder.getValue<Int>("noSuchProperty") }
        // Setting the value already held returns false, records no change, and build() gives back
        // the very same object.
        assertFalse(builder.setValue("maxColumns", format.maxColumns))
        assertFalse(builder.hasChanges())
        assertSame(format, builder.build())

        assertTrue(builder.setValue("maxColumns", 500))
        // This returns false even though the stored value moves from 500. The result is therefore
        // not simply whether this call altered the value. With the original value restored,
        // build() again returns the original object.
        assertFalse(builder.setValue("maxColumns", format.maxColumns))
        assertEquals(format.maxColumns, builder.getValue("maxColumns"))
        assertSame(format, builder.build())

        // tryParse turns text into each property's own type: a boolean, an Int and enum constants
        // given by their names.
        assertEquals(true, Property.advanced.tryParse("true"))
        assertEquals(3, Property.minValue.tryParse("3"))
        assertEquals(ColumnReferenceViewKind.MultiPicker, Property.columnReferenceViewKind.tryParse("MultiPicker"))
        assertEquals(BooleanTypeViewKind.Segment, Property.booleanTypeViewKind.tryParse("Segment"))
    }

    @Test
    fun `name and position changes leave the draft alone, other changes and the draft flag do not`() {
        val node = SampleNode(NodeId("n1"), label = "a")
        val builder = node.introspectionDescriptor.createBuilder(node)
        // Name and position edits return false and leave affectedDraft false, yet hasChanges is
        // true and build() still applies them. Resetting the label to its current value also
        // returns false.
        assertFalse(builder.setValue("name", "other"))
        assertFalse(builder.setValue("x", 10))
        assertFalse(builder.setValue("y", 20))
        assertFalse(builder.setValue("label", "a"))
        assertTrue(builder.hasChanges())
        assertFalse(builder.affectedDraft())
        assertTrue(builder.setValue("label", "b"))
        assertTrue(builder.affectedDraft())
        assertEquals(node.copy(name = "other", x = 10, y = 20, label = "b"), builder.build())

        val flagged = node.introspectionDescriptor.createBuilder(node)
        // Setting the draft flag returns true, can be read back through getValue, and counts as
        // affecting the draft.
        assertTrue(flagged.setValue(ElementBuilder.DRAFT_PROPERTY_NAME, true))
        assertEquals(true, flagged.getValue<Boolean>(ElementBuilder.DRAFT_PROPERTY_NAME))
        assertTrue(flagged.affectedDraft())
    }

    @Test
    fun `list builder edits and refuses an element of another type`() {
        val a = ApiHeaderPair("A", "1")
        val b = ApiHeaderPair("B", "2")
        val builder = ListTypeIntrospection(ApiHeaderPairIntrospection).createBuilder(listOf(a))
        // Trace: [a] becomes [a, b], then set(0, b) gives [b, b], addAt(0, a) gives [a, b, b], and
        // removeAt(2) leaves [a, b].
        builder.addAt(1, b)
        builder.set(0, b)
        builder.addAt(0, a)
        builder.removeAt(2)
        assertEquals(listOf(a, b), builder.build())
        @Suppress("UNCHECKED_CAST")
        val untyped = builder as ListBuilder<Any>
        assertFailsWith<IllegalArgumentException> { untyped.addAt(0, "A") }
        assertFailsWith<IllegalArgumentException> { untyped.set(0, BodyType("", BodyKind.RAW, ContentType.JSON)) }
        assertEquals(listOf(a, b), builder.build())
    }

    @Test
    fun `api info, body type and database image builders edit through their introspections`() {
        val body = BodyType("{}", BodyKind.RAW, ContentType.JSON)
        val bodyBuilder = body.introspectionDescriptor.createBuilder(body)
        bodyBuilder.contentType = ContentType.PLAIN_TEXT
        assertEquals(body.copy(contentType = ContentType.PLAIN_TEXT), bodyBuilder.build())

        val info = ExternalAPIInfoIntrospection.defaultValue
        val infoBuilder = info.introspectionDescriptor.createBuilder(info)
        infoBuilder.method = ApiMethod.PUT
        infoBuilder.headers = listOf(ApiHeaderPair("A", "1"))
        infoBuilder.body = body
        assertEquals(info.copy(method = ApiMethod.PUT, headers = listOf(ApiHeaderPair("A", "1")), body = body), infoBuilder.build())

        val db = Connection(ConnectorId(3), Connection.Kind.DATABASE)
        val image = DatabaseDataImage(DataImageId(9), db, "cat", "public", "orders", TableType.TABLE)
        val imageBuilder = image.introspectionDescriptor.createBuilder(image)
        imageBuilder.tableName = "users"
        imageBuilder.tableType = TableType.VIEW
        val built = imageBuilder.build()
        // The id is copied back before comparing, so this case does not fix which id build() gives
        // the database image.
        assertEquals(image.copy(tableName = "users", tableType = TableType.VIEW), built.copy(id = image.id))

        val unknown = UnknownFileFormat(true, true)
        val unknownBuilder = unknown.introspectionDescriptor.createBuilder(unknown)
        unknownBuilder.headerRow = false
        assertEquals(unknown.copy(headerRow = false), unknownBuilder.build())
    }
}
