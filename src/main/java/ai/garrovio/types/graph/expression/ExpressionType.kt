package ai.garrovio.types.graph.expression

// The type of the value of an expression; every FieldType is one
interface ExpressionType
