package ai.garrovio.core.graph.node.compiled

import ai.garrovio.core.graph.introspection.field.FieldInfo
import ai.garrovio.types.graph.field.CompiledField

interface CompiledJSNode:CompiledNode{
    /**
     * The fields provided by this node, see [providedFields], as an array for JavaScript.
     */
    val providedFieldsJs:Array<CompiledField>
    /**
     * The preview fields of this node, see [previewFields], as an array for JavaScript.
     */
    val previewFieldsJs:Array<FieldInfo>
}
