/*
 * Exercises the Node contract through SampleNode: editing a node through its builder, naming,
 * dependency checks, which property paths skip path processing, how default titles and names are
 * picked from UI properties, and how onboarding tooltips attach to properties. Most tests read the
 * shared `node` fixture and the shared `sampleIntrospection` it reports. The title/name and
 * onboarding tests build their own SampleNodeIntrospection so they can vary UI properties and set
 * tooltips on it. PartIntrospection is a singleton, so tooltips the onboarding test sets on Part
 * fields remain on that object afterwards.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.identifiers.pointers.PropertyPointer
import ai.garrovio.types.identifiers.pointers.emptyIdentity
import ai.garrovio.types.onboarding.NodeOnboarding
import ai.garrovio.types.onboarding.Tooltip
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class NodeTest {
    /**
     * Shared fixture with an empty name and an input that points at NodeId.empty, so it has no
     * dependents. Because SampleNode is a data class, tests derive variants with copy.
     */
    private val node = SampleNode(NodeId("n1"), label = "a")

    @Test
    fun `a node edited through its builder keeps its id and names itself`() {
        // The builder starts from the node's current values. SampleNodeBuilder.newInstance takes
        // the id from the supplier, and this test shows that the id "n1" survives.
        val builder = node.introspectionDescriptor.createBuilder(node)
        builder.name = "Orders"
        builder.label = "b"
        val built = builder.build()
        // Data-class equality: only name and label change, and every other field keeps the
        // fixture's defaults.
        assertEquals(SampleNode(NodeId("n1"), "Orders", label = "b"), built)
        assertEquals("Orders", built.uiName)
        // With an empty name, uiName and uiTitle fall back to the introspection's humanName
        // "Sample". Once a name is set, uiName uses it, as the previous assertion shows.
        assertEquals("Sample", node.uiName)
        assertEquals("Sample", node.uiTitle)
        // logName has the form typeId(name='…', id='…') and uses the descriptor's typeId.
        assertEquals("${node.introspectionDescriptor.typeId}(name='Orders', id='n1')", built.logName())
    }

    @Test
    fun `dependencies ignore empty ids`() {
        // The fixture's dependsOn returns a set holding the empty id, yet it reports no
        // dependents, so empty ids are not counted.
        assertFalse(node.hasDependents)
        assertTrue(node.hasNoDependents)
        // Only the input reference changes; the node then depends on "src" and on nothing else.
        val dependent = node.copy(input = NodeReference(NodeId("src")))
        assertTrue(dependent.hasDependents)
        assertFalse(dependent.hasNoDependents)
        assertTrue(dependent.dependsOnExact(NodeId("src")))
        assertFalse(dependent.dependsOnExact(NodeId("other")))
    }

    @Test
    fun `only the system properties of the node skip path processing`() {
        val i = node.introspectionDescriptor
        // name, x, y and groupNodeId are the fields registered through the add*Field helpers.
        // Paths to each of them skip processing, and the property name serves as the failure
        // message.
        listOf(i.name, i.x, i.y, i.groupNodeId).forEach {
            assertTrue(node.skipPathPropertyProcessing(node.propertyPath(it.identity)), it.propertyName)
        }
        // An ordinary field such as label, and the node's own path, are both processed.
        assertFalse(node.skipPathPropertyProcessing(node.propertyPath(i.label.identity)))
        assertFalse(node.skipPathPropertyProcessing(node.id.path))
        // emptyIdentity is treated as skippable rather than rejected.
        assertTrue(node.skipPathPropertyProcessing(emptyIdentity))
        // A property path rooted at another node breaks the precondition that the path belongs to
        // this node, so the call throws IllegalArgumentException.
        val foreign = NodeId("n2").path.appendProperty(PropertyPointer("SampleNode", "name"))
        assertFailsWith<IllegalArgumentException> { node.skipPathPropertyProcessing(foreign) }
    }

    @Test
    fun `default title and name come from the ui properties in order`() {
        // Builds a throwaway introspection carrying only the given UI properties, so each
        // assertion can test one precedence rule.
        fun intro(vararg p: Pair<Property<*>, Any>) = SampleNodeIntrospection(PropertiesBagMap(*p))
        val human = Property.humanName to "Human"
        // With only humanName present, both defaults use it.
        assertEquals("Human", intro(human).defaultTitle)
        assertEquals("Human", intro(human).defaultName)
        // additionalName wins over humanName for the title.
        assertEquals("Extra", intro(human, Property.additionalName to "Extra").defaultTitle)
        assertEquals("Group", intro(human, Property.groupName to "Group").defaultName)
        // For the name, placeholder beats groupName, which beats humanName: given all three, the
        // result is "Hint".
        assertEquals("Hint", intro(human, Property.groupName to "Group", Property.placeholder to "Hint").defaultName)
    }

    @Test
    fun `onboarding attaches tooltips to their properties and nested ones`() {
        // A fresh introspection, so the shared sampleIntrospection keeps no tooltips.
        val intro = SampleNodeIntrospection(PropertiesBagMap(Property.humanName to "Sample"))
        val onName = Tooltip("name")
        val onPartLabel = Tooltip("label")
        val onPart = Tooltip("part", listOf(onPartLabel))
        val onPartsCode = Tooltip("code")
        val onParts = Tooltip("parts", listOf(onPartsCode))
        val onInput = Tooltip("input", listOf(Tooltip("nodeId")))
        // The "missing" tooltip matches no property and is dropped without error.
        val onboarding = NodeOnboarding("v1", "Sample", NodeOnboarding.PropertyGrid(
            listOf(onName, onPart, onParts, onInput, Tooltip("missing"))
        ))
        // setNodeOnboarding returns the receiver, so calls can chain, and it stores the onboarding
        // object as given.
        assertSame(intro, intro.setNodeOnboarding(onboarding))
        assertEquals(onboarding, intro.nodeOnboarding)
        // Reads the tooltip that onboarding placed in a property's uiProperties.
        fun tip(p: PropertyIntrospection<*, *>) = p.uiProperties.get(Property.tooltip)
        assertEquals(onName, tip(intro.name))
        assertEquals(onPart, tip(intro.part))
        assertEquals(onParts, tip(intro.parts))
        assertEquals(onInput, tip(intro.input))
        // Child tooltips reach nested fields: the one under "part" lands on
        // PartIntrospection.label, and the one under "parts" lands on the list element's code
        // field.
        assertEquals(onPartLabel, tip(PartIntrospection.label))
        assertEquals(onPartsCode, tip(PartIntrospection.code))
        // not to other properties, not to the same name one level up, not below a property without context
        listOf(intro.x, intro.y, intro.groupNodeId, intro.label, NodeReferenceIntrospection.nodeId).forEach {
            // Tooltip.DEFAULT is what these properties report when no tooltip was attached.
            assertEquals(Tooltip.DEFAULT, tip(it), it.propertyName)
        }
    }
}
