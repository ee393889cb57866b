package ai.garrovio.types.identifiers.pointers

// A property of a class, as an item of a PathIdentity
data class PropertyPointer(val className: String, val propertyName: String)
