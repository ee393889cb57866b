/*
 * Tests how field metadata is assembled: FieldInfoBuilder from a compiled field or a declaration,
 * FieldInfo.fromFieldDeclaration, and the FieldDeclaration and AIFieldDeclaration builders, which
 * fill in a type's default format from Formats when none is given. The preview-only flag follows
 * from a Deleted status or an explicit setPreviewOnly call. The last case loads PrimitiveType in a
 * separate class loader to check the companion's default when PrimitiveType.String is initialised
 * first.
 */
package ai.garrovio.core.graph.introspection.field

import ai.garrovio.tools.datetime.Formats
import ai.garrovio.types.graph.expression.FieldElement
import ai.garrovio.types.graph.expression.FieldType
import ai.garrovio.types.graph.expression.PrimitiveType
import ai.garrovio.types.graph.field.CompiledField
import ai.garrovio.types.graph.field.IGarrovioFieldWithDescription
import ai.garrovio.types.identifiers.NodeId
import kotlinx.serialization.KSerializer
import org.junit.jupiter.api.Test
import java.net.URLClassLoader
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class FieldTest {
    private val a = NodeId("a")
    private val b = NodeId("b")

    @Test
    fun `a compiled field becomes field info with its tables`() {
        val field = CompiledField("f1", "Amount", PrimitiveType.Float, "")
        // addTable keeps first-seen order and drops repeats: b, a, b gives [b, a], so
        // firstTableNodeId is b. The old name and type are copied from the field, and an empty
        // format becomes null.
        val info = FieldInfoBuilder.fromCompiledField(2, field, FieldModificationStatus.Changed)
            .addTable(b).addTable(a).addTable(b).build()
        assertEquals(
            FieldInfo(
                id = "f1", idx = 2, name = "Amount", type = PrimitiveType.Float, format = null,
                modificationStatus = FieldModificationStatus.Changed, oldName = "Amount", oldType = PrimitiveType.Float,
                tables = listOf(b, a), isPreviewOnly = false
            ),
            info
        )
        assertEquals(b, info.firstTableNodeId())
    }

    @Test
    fun `deleted or marked fields are preview only`() {
        val field = CompiledField("f1", "When", PrimitiveType.Date, "dd.MM.yyyy")
        // A Deleted status makes the field preview only, setPreviewOnly does the same for any
        // status, and a non-empty format is kept.
        val deleted = FieldInfoBuilder.fromCompiledField(0, field, FieldModificationStatus.Deleted).build()
        assertTrue(deleted.isPreviewOnly)
        assertEquals("dd.MM.yyyy", deleted.format)
        val marked = FieldInfoBuilder.fromCompiledField(0, field, FieldModificationStatus.Added).setPreviewOnly().build()
        assertTrue(marked.isPreviewOnly)
        val decl = FieldDeclaration("When", PrimitiveType.Date, "", "d1")
        // fromFieldDeclaration on the builder returns a FieldInfo directly, taking the old name
        // and type from the declaration and turning the empty format into null. A Used status is
        // not preview only.
        val fromDecl = FieldInfoBuilder.fromFieldDeclaration(4, decl, FieldModificationStatus.Deleted)
        assertEquals(FieldInfo("d1", 4, "When", PrimitiveType.Date, null, FieldModificationStatus.Deleted,
            "When", oldType = PrimitiveType.Date, isPreviewOnly = true), fromDecl)
        assertFalse(FieldInfoBuilder.fromFieldDeclaration(4, decl, FieldModificationStatus.Used).isPreviewOnly)
    }

    @Test
    fun `field info from a declaration is unaltered and keeps a given format`() {
        val decl = FieldDeclaration("Count", PrimitiveType.Int, "#,##0", "d2")
        // The status and tables stay at their defaults, and a non-empty format is kept unchanged.
        assertEquals(
            FieldInfo("d2", 1, "Count", PrimitiveType.Int, "#,##0", oldType = PrimitiveType.Int),
            FieldInfo.fromFieldDeclaration(1, decl)
        )
        assertEquals(null, FieldInfo.fromFieldDeclaration(1, decl.copy(format = "")).format)
    }

    @Test
    fun `declarations take the type's default format when none is given`() {
        val date = CompiledField("c1", "Day", PrimitiveType.Date, null)
        // A null Date format takes the type's default, a given format is kept, and an empty String
        // format stays empty.
        assertEquals(FieldDeclaration("Day", PrimitiveType.Date, Formats.defaultDateFormat, "c1"), FieldDeclaration.build(date))
        assertEquals("dd.MM", FieldDeclaration.build(date.copy(format = "dd.MM")).format)
        assertEquals("", FieldDeclaration.build(date.copy(type = PrimitiveType.String, format = "")).format)

        // An empty DateTime format is replaced by the default, while the description is carried
        // over unchanged.
        val ai = AIFieldDeclaration.build(AIFieldDeclaration("At", PrimitiveType.DateTime, "", "when it happened"))
        assertEquals(AIFieldDeclaration("At", PrimitiveType.DateTime, Formats.defaultDateTimeFormat, "when it happened"), ai)
        // A bare implementation with null format and description gets the default Time format and
        // an empty description, so build does not depend on makeCopy, which here just returns
        // itself.
        val bare = object : IGarrovioFieldWithDescription {
            override val name = "T"
            override val type: FieldType = PrimitiveType.Time
            override val format: String? = null
            override val description: String? = null
            override fun makeCopy(name: String, type: FieldType, format: String?) = this
        }
        assertEquals(AIFieldDeclaration("T", PrimitiveType.Time, Formats.defaultTimeFormat, ""), AIFieldDeclaration.build(bare))
        assertEquals(FieldElement("At", PrimitiveType.DateTime, Formats.defaultDateTimeFormat, "when it happened"), ai.toFieldElement())

        // PrimitiveType.String touched first, in a fresh class loader, must leave a default behind
        val jars = listOf(PrimitiveType::class, Unit::class, KSerializer::class).map { it.java.protectionDomain.codeSource.location }
        val loader = URLClassLoader(jars.toTypedArray(), ClassLoader.getPlatformClassLoader())
        // Initialising the String subtype first, then reading the companion reflectively, checks
        // that getDefault, the getter of its default property, is not null under that order.
        Class.forName(PrimitiveType.String::class.java.name, true, loader)
        val companion = loader.loadClass(PrimitiveType::class.java.name).getField("Companion").get(null)
        assertNotNull(companion.javaClass.getMethod("getDefault").invoke(companion))
    }
}
