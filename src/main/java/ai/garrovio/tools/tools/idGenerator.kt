package ai.garrovio.tools.tools

import java.util.UUID

// Gives unique ids
object idGenerator {
    fun generateId(): String = UUID.randomUUID().toString()
}
