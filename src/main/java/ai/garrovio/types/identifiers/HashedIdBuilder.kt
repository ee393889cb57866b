package ai.garrovio.types.identifiers

import java.nio.ByteBuffer
import java.security.MessageDigest

// Feeds the appended values into a SHA-256 digest; equal sequences of values give equal ids.
// Each value is tagged with its kind (and strings with their length), so that different sequences differ.
class HashedIdBuilder {
    private val digest: MessageDigest = MessageDigest.getInstance("SHA-256")

    fun appendHash(value: String) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        digest.update(STRING_TAG)
        digest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(bytes.size).array())
        digest.update(bytes)
    }

    fun appendHash(value: Int) {
        digest.update(INT_TAG)
        digest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(value).array())
    }

    fun appendHash(value: HashId) {
        digest.update(HASH_ID_TAG)
        appendHash(value.hash)
    }

    // Reads the id of what was appended so far; appending may go on afterwards
    fun build(): HashId {
        val bytes = (digest.clone() as MessageDigest).digest()
        return HashId(bytes.joinToString("") { "%02x".format(it) })
    }

    private companion object {
        const val STRING_TAG: Byte = 1
        const val INT_TAG: Byte = 2
        const val HASH_ID_TAG: Byte = 3
    }
}
