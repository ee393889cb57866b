/*
 * Supplies the shared introspection for graph node types: subclasses create nodes, builders and
 * GPT describers, and declare their name, position, group and input fields through the add
 * helpers. Default title and name are picked from the UI properties bag in fixed priority order.
 * Onboarding data is replaced only through setNodeOnboarding, which then attaches its tooltips to
 * the matching property introspections. Because it reads the lazily built properties map, it
 * should run after every field has been registered.
 */
package ai.garrovio.core.graph.node

import ai.garrovio.core.graph.introspection.base.IntrospectionProvidesProperties
import ai.garrovio.core.graph.introspection.base.IntrospectionTypeKindProvider
import ai.garrovio.core.graph.introspection.base.ListTypeIntrospection
import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.kind.TypeKindEnum
import ai.garrovio.core.graph.introspection.node.NodeIdIntrospection
import ai.garrovio.core.graph.introspection.property.PropertiesBag
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.IntTypeIntrospection
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.core.graph.node.gpt.NodeGPTDescriber
import ai.garrovio.types.identifiers.NodeId
import ai.garrovio.types.onboarding.NodeOnboarding
import ai.garrovio.types.onboarding.Tooltip
import kotlin.reflect.KProperty1

public abstract class NodeIntrospectionBase<T : Node> : IntrospectionProvidesProperties<T>,
  IntrospectionTypeKindProvider<T> {
  /**
   * The default node is built lazily, so the abstract createNode runs on first access rather than
   * during construction, when subclass state may not be initialised yet.
   */
  override val defaultValue: T by lazy { createNode(NodeId.empty) }
  abstract fun createNode(nodeId : NodeId): T

  public override val typeKind: TypeKindEnum = TypeKindEnum.Node
  public open val humanDescription: String = "<empty>"

  public var nodeOnboarding: NodeOnboarding = NodeOnboarding(
    schemaVersion = "v0",
    nodeType = typeId,
  )
    /**
     * The private setter forces every change through setNodeOnboarding, which keeps the tooltips
     * in step with the stored onboarding.
     */
    private set

  abstract val uiProperties : PropertiesBag

  abstract override fun createBuilder(value: T): NodeBuilder<T>

  /**
   * This is computed once, on first access. A non-empty additionalName wins, otherwise humanName
   * is used, so with additionalName "Summary" the title is "Summary" whatever humanName holds.
   */
  val defaultTitle: String by lazy {
    if (uiProperties.get(Property.additionalName) != "") {
      uiProperties.get(Property.additionalName)
    } else {
      uiProperties.get(Property.humanName)
    }
  }

  /**
   * The fallback order is placeholder, then groupName, then humanName. For example, an empty
   * placeholder with groupName "Inputs" yields "Inputs".
   */
  val defaultName: String by lazy {
    if (uiProperties.get(Property.placeholder) != "") {
      uiProperties.get(Property.placeholder)
    } else if (uiProperties.get(Property.groupName) != "") {
      uiProperties.get(Property.groupName)
    } else {
      uiProperties.get(Property.humanName)
    }
  }

  abstract fun createGPTDescriber(value: T): NodeGPTDescriber

  abstract val name: PropertyIntrospection<T, String>
  /**
   * Passing providesContext = false means initTooltip never recurses into nested tooltips for this
   * field; the same holds for the x, y and group id helpers.
   */
  fun addNameField(getter: KProperty1<T, String>): PropertyIntrospection<T, String> = addField(
    getter,
    StringTypeIntrospection,
    providesContext = false,
  )

  abstract val x: PropertyIntrospection<T, Int>
  fun addXField(getter: KProperty1<T, Int>): PropertyIntrospection<T, Int> = addField(
    getter,
    IntTypeIntrospection,
    providesContext = false,
  )

  abstract val y: PropertyIntrospection<T, Int>
  fun addYField(getter: KProperty1<T, Int>): PropertyIntrospection<T, Int> = addField(
    getter,
    IntTypeIntrospection,
    providesContext = false,
  )

  abstract val groupNodeId: PropertyIntrospection<T, NodeId>
  fun addGroupNodeIdField(getter: KProperty1<T, NodeId>): PropertyIntrospection<T, NodeId> = addField(
    getter,
    NodeIdIntrospection,
    providesContext = false,
  )

  /**
   * The map is built on first access, so fields registered afterwards are missing from it. If two
   * properties share a propertyName, associateBy keeps the later one.
   */
  override val propertiesMap: Map<String, PropertyIntrospection<T, Any?>> by lazy {
    properties.associateBy { it.propertyName }
  }

  fun addInputNodeField(getter: KProperty1<T, NodeReference>): PropertyIntrospection<T, NodeReference> = addField(
    getter,
    NodeReferenceIntrospection,
    providesContext = false,
  )

  /**
   * The humanName value holds singular and plural label forms separated by a bar, each using a
   * {count} placeholder.
   */
  fun addInputNodesField(getter: KProperty1<T, List<NodeReference>>): PropertyIntrospection<T, List<NodeReference>> = addField(
    getter,
    ListTypeIntrospection(NodeReferenceIntrospection),
    uiProperties = PropertiesBagMap(
      Property.humanName to "{count} node|{count} nodes",
    ),
  )

  /**
   * Returns this so the call can be chained after construction.
   */
  public fun setNodeOnboarding(nodeOnboarding: NodeOnboarding): NodeIntrospectionBase<T> {
    this.nodeOnboarding = nodeOnboarding
    initTooltip(nodeOnboarding.propertyGrid.tooltips, propertiesMap)
    return this
  }

  // Attaches each tooltip to its property and recurses into nested tooltips of context-providing properties.
  private fun initTooltip(
    tooltips: List<Tooltip>,
    propertiesMap: Map<String, PropertyIntrospection<*, *>>
  ) {
    // Tooltips whose propertyId matches no property are dropped without error.
    tooltips.mapNotNull { tooltip -> propertiesMap[tooltip.propertyId]?.let { tooltip to it } }
      .also { entries ->
        entries.forEach { (tooltip, property) ->
          property.uiProperties.add(Property.tooltip, tooltip)
        }

        // The nested lookup uses the element type's properties for list properties and those of
        // the type itself otherwise. Any other type gives an empty map, so its nested tooltips are
        // ignored.
        entries
          .filter { (tooltip, property) -> tooltip.tooltips.isNotEmpty() && property.providesContext }
          .forEach { (tooltip, property) ->
            initTooltip(
              tooltips = tooltip.tooltips,
              propertiesMap = when (val propertyType = property.propertyType) {
                is ListTypeIntrospection<*> -> (propertyType.elementType as TypeIntrospectionBase<*>).propertiesMap
                is TypeIntrospectionBase<*> -> propertyType.propertiesMap
                else -> emptyMap()
              }
            )
          }
      }
  }
}
