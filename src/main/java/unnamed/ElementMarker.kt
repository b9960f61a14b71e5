/*
 * Keeps track of which elements of a descriptor have been read by delegating to IndexMarker, and
 * records whether the latest readIfAbsent check found a required element with a nullable type.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementMarker(descriptor: SerialDescriptor) {
    private var unmarkedNull = false

    private val marker = IndexMarker(descriptor, ::readIfAbsent)

    internal val isUnmarkedNull get() = unmarkedNull

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // A required element whose type is nullable is read as null when absent
        val isUnmarkedNull = !descriptor.isElementOptional(index) &&
                descriptor.getElementDescriptor(index).isNullable
        // Overwritten on every check, so isUnmarkedNull reflects only the most recent index
        // tested.
        this.unmarkedNull = isUnmarkedNull
        return isUnmarkedNull
    }

    internal fun mark(index: Int) = marker.mark(index)

    internal fun nextUnmarkedIndex(): Int = marker.nextUnmarkedIndex()
}
