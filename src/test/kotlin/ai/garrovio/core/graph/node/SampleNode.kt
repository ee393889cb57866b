/*
 * Defines a test node type and everything the graph code needs to introspect and rebuild it.
 * SampleNode carries the Node system fields plus an ordinary string, an input reference, a nested
 * Part and a list of Parts. SampleNodeIntrospection registers each field, using dedicated helpers
 * for the system and input fields. Every SampleNode reports the single top-level
 * sampleIntrospection. Editing goes descriptor.createBuilder(node) → SampleNodeBuilder →
 * newInstance, which copies the base node with the builder's edited values.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.ListTypeIntrospection
import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.builder.ElementBuilder
import ai.garrovio.core.graph.introspection.builder.TPropertyDelegate
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.kind.TypeKindProvider
import ai.garrovio.core.graph.introspection.property.PropertiesBag
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.types.identifiers.NodeId

// A small node of the caller's kind, shared by NodeTest and BuilderTest
data class Part(val label: String = "", val code: String = "") : TypeKindProvider {
    /**
     * Part declares itself a plain type kind.
     */
    override val typeKind get() = TypeKindEnum.Type
}

/**
 * Singleton introspection for Part. Its builder's build returns the element it was created from,
 * so it applies no edits.
 */
object PartIntrospection : TypeIntrospectionBase<Part>() {
    val label = addField(Part::label, StringTypeIntrospection)
    val code = addField(Part::code, StringTypeIntrospection)
    /**
     * Both fields are listed, which lets onboarding tooltips reach label and code through the
     * node's part and parts fields.
     */
    override val properties: List<PropertyIntrospection<Part, Any?>> = listOf(label, code)
    override val defaultValue = Part()
    override fun createBuilder(value: Part) = object : ElementBuilder<Part>(value, this@PartIntrospection) {
        override fun build() = baseElement
    }
}

/**
 * Every field has a default, so tests can build a node from an id alone and vary fields with copy.
 */
data class SampleNode(
    override val id: NodeId,
    override val name: String = "",
    override val x: Int = 0,
    override val y: Int = 0,
    override val groupNodeId: NodeId = NodeId.empty,
    val label: String = "",
    val input: NodeReference = NodeReference(NodeId.empty),
    val part: Part = Part(),
    val parts: List<Part> = emptyList(),
) : Node {
    override val version get() = 1
    /**
     * Returns the input's id even when it is NodeId.empty. NodeTest shows that such an empty id
     * does not count as a dependency.
     */
    override fun dependsOn() = setOf(input.nodeId)
    /**
     * Every instance shares one descriptor, so every SampleNode falls back to the same "Sample" UI
     * name.
     */
    override val introspectionDescriptor get() = sampleIntrospection
}

/**
 * uiProperties is a constructor parameter, so tests can build variants with different names,
 * placeholders or titles.
 */
class SampleNodeIntrospection(override val uiProperties: PropertiesBag) : NodeIntrospectionBase<SampleNode>() {
    /**
     * These four helpers mark the system fields. NodeTest expects exactly these to skip path
     * processing.
     */
    override val name = addNameField(SampleNode::name)
    override val x = addXField(SampleNode::x)
    override val y = addYField(SampleNode::y)
    override val groupNodeId = addGroupNodeIdField(SampleNode::groupNodeId)
    val label = addField(SampleNode::label, StringTypeIntrospection)
    /**
     * The input reference gets its own helper rather than a plain addField.
     */
    val input = addInputNodeField(SampleNode::input)
    val part = addField(SampleNode::part, PartIntrospection)
    /**
     * Wrapping PartIntrospection in ListTypeIntrospection makes each element's fields reachable,
     * for example for nested tooltips.
     */
    val parts = addField(SampleNode::parts, ListTypeIntrospection(PartIntrospection))
    /**
     * Lists every field registered above, in declaration order.
     */
    override val properties: List<PropertyIntrospection<SampleNode, Any?>> =
        listOf(name, x, y, groupNodeId, label, input, part, parts)

    /**
     * A new node of this type has the given id and every other field at its default.
     */
    override fun createNode(nodeId: NodeId) = SampleNode(nodeId)
    override fun createBuilder(value: SampleNode) = SampleNodeBuilder(value, this)
    override fun createGPTDescriber(value: SampleNode) = TODO()
}

/**
 * The descriptor every SampleNode reports; its only UI property is humanName "Sample".
 */
val sampleIntrospection = SampleNodeIntrospection(PropertiesBagMap(Property.humanName to "Sample"))

class SampleNodeBuilder(node: SampleNode, introspection: SampleNodeIntrospection) :
    NodeBuilder<SampleNode>(node, introspection) {
    // Editable label backed by the delegate. The system fields come from NodeBuilder.
    var label: String by TPropertyDelegate()
    // Only the id, the system fields and label come from the builder; input, part and parts are
    // kept from baseElement unchanged.
    override fun newInstance(nodeIdSupplier: NodeIdSupplier) = baseElement.copy(
        id = nodeIdSupplier.getNodeId(baseElement), name = name, x = x, y = y, groupNodeId = groupNodeId, label = label
    )
}
