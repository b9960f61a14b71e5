/*
 * Accumulates chars in a growable buffer seeded with the given array; append writes at position
 * and build copies out the first position chars.
 */
package unnamed

@Serializable2
internal class CharArrayBuilder(bufferWithData: CharArray) : PrimitiveArrayBuilder<CharArray>() {
    private var chars: CharArray = bufferWithData

    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(c: Char) {
        ensureCapacity()
        chars[position++] = c
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        val chars = chars
        if (chars.size < requiredCapacity) {
            // Grows at least twofold: a 10-char buffer needing 11 becomes 20.
            this.chars = chars.copyOf(requiredCapacity.coerceAtLeast(chars.size * 2))
        }
    }

    override fun build(): CharArray = chars.copyOf(position)
}
