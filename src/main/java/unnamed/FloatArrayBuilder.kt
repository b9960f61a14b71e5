/*
 * Collects floats in a growable buffer: the passed array counts as already filled, append writes
 * at position, and build returns a copy cut to position.
 */
package unnamed

@ExposedApi
internal class FloatArrayBuilder(bufferWithData: FloatArray) : PrimitiveArrayBuilder<FloatArray>() {
    private var buffer = bufferWithData
    override var position = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(value: Float) {
        ensureCapacity()
        buffer[position++] = value
    }

    /**
     * Growth at least doubles: a size-10 buffer needing 11 becomes 20, and a size-0 buffer needing
     * 10 becomes 10.
     */
    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity)
            buffer = buffer.copyOf(maxOf(requiredCapacity, buffer.size * 2))
    }

    override fun build(): FloatArray = buffer.copyOf(position)
}
