/*
 * Types that feed their own identity into a HashedIdBuilder.
 */
package ai.garrovio.types.identifiers

interface ProvidesHashedId {
    fun appendHash(builder: HashedIdBuilder)
}
