package ai.garrovio.core.graph.introspection.builder

import ai.garrovio.core.graph.introspection.kind.TypeKindProvider

import kotlin.reflect.KProperty

/**
 * Delegate that routes reads and writes of a builder property to the owning ElementBuilder's
 * getValue/setValue, keyed by the property's name.
 */
class TPropertyDelegate<T: Any> {

    operator fun getValue(thisRef: ElementBuilder<out TypeKindProvider>?, prop: KProperty<*>): T {
        // A null thisRef, as for a top-level delegated property, fails fast here.
        require(thisRef != null) { "thisRef is null for property ${prop.name}" }
        return thisRef.getValue<T>(prop.name)
    }

    operator fun setValue(thisRef: ElementBuilder<out TypeKindProvider>?, prop: KProperty<*>, value: T) {
        require(thisRef != null) { "thisRef is null for property ${prop.name}" }
        thisRef.setValue(prop.name, value)
    }

}
