/*
 * Collects booleans into a growing array and builds a copy cut to the filled length.
 */
package unnamed

internal class BooleanArrayBuilder(bufferWithData: BooleanArray) :
    PrimitiveArrayBuilder<BooleanArray>() {

    private var buffer: BooleanArray
    private var position: Int

    init {
        buffer = bufferWithData
        // Existing contents count as filled, so appends go after them.
        position = bufferWithData.size
        ensureCapacity(10)
    }

    internal fun append(value: Boolean) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun ensureCapacity(
        requiredCapacity: Int
    ) {
        if (buffer.size < requiredCapacity) {
            // Grows to the larger of the request and double the size, so size 3 needing 4 becomes
            // 6 and an empty buffer needing 10 becomes 10.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun getPosition() = position

    override fun build(): BooleanArray {
        return buffer.copyOf(getPosition())
    }
}
