/*
 * Declares the array-construction flag and column count an output-columns descriptor exposes.
 */
package ai.garrovio.core.graph.introspection.base

import ai.garrovio.core.graph.introspection.kind.TypeKindProvider

interface OutputColumnsSpecsTypeIntrospection<T : TypeKindProvider> {

    val constructArray : PropertyIntrospection<T , Boolean>
    val numberOfColumns : PropertyIntrospection<T , Int>


}
