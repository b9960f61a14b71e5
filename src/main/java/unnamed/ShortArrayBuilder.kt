/*
 * Collects shorts in a growable buffer that starts full with the given data; append adds at
 * position, and build copies out only the filled part.
 */
package unnamed

@ExposedApi
internal class ShortArrayBuilder(bufferWithData: ShortArray) : PrimitiveArrayBuilder<ShortArray>() {
    private var buffer = bufferWithData
    override var position = buffer.size
        private set

    /**
     * Adds spare room only, so position stays at the passed array's size: an empty array grows to
     * 10 slots with position 0.
     */
    init {
        ensureCapacity(10)
    }

    internal fun append(value: Short) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) buffer =
            buffer.copyOf(maxOf(requiredCapacity, buffer.size * 2))
    }

    override fun build(): ShortArray = buffer.copyOf(position)
}
