/*
 * Appends UInt values after the initial data, since position starts at the end of the given array,
 * and grows the buffer as needed.
 */
package unnamed

import kotlin.math.max

/**
 * Growable [UIntArray] buffer; [build] returns a copy trimmed to the written elements.
 */
internal class IntArrayBuilder(bufferWithData: UIntArray) : PrimitiveArrayBuilder<UIntArray>() {
    private var buffer: UIntArray = bufferWithData
    private var position: Int = bufferWithData.size
    init {
        ensureCapacity(10)
    }

    override fun getPosition(): Int = position

    internal fun append(value: UInt) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): UIntArray = buffer.copyOf(position)

    override fun ensureCapacity(capacity: Int) {

            val currentSize = buffer.size
            if (currentSize < capacity) {
                // The buffer grows to the larger of the requested size and double the current
                // size; e.g. size 10 needing 11 becomes 20.
                buffer = buffer.copyOf(max(capacity, 2 * currentSize))
            }

    }
}
