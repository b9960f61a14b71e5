/*
 * Appends longs after the initial data and grows the array as needed. Build returns a copy trimmed
 * to the values actually written.
 */
package unnamed

internal class LongArrayBuilder(
    bufferWithData: LongArray
) : PrimitiveArrayBuilder<LongArray>() {

    private var buffer: LongArray = bufferWithData
    private var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    internal fun append(value: Long) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun ensureCapacity(
        requiredCapacity: Int
    ) {
        if (buffer.size >= requiredCapacity) return
        // Grows the array to at least double its size. For example, with size 10 and 11 required,
        // the new size is 20.
        buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }

    override fun getPosition(): Int = position

    override fun build(): LongArray = buffer.copyOf(getPosition())
}
