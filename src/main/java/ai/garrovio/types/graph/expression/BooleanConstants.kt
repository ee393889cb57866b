package ai.garrovio.types.graph.expression

// The texts read as a boolean value
object BooleanConstants {
    private val trueTexts: Set<String> = setOf("true", "yes", "y", "1")
    private val falseTexts: Set<String> = setOf("false", "no", "n", "0")

    // The boolean of [text] (trimmed, in any case), or null if it is no boolean
    fun parseBooleanOrNull(text: String): Boolean? {
        val normalized = text.trim().lowercase()
        return when (normalized) {
            in trueTexts -> true
            in falseTexts -> false
            else -> null
        }
    }
}
