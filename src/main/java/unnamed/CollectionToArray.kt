/*
 * Copies a collection into an array in two forms. The one-argument form always allocates a new
 * array, or returns the shared empty array. The two-argument form reuses the caller's array when
 * the collection fits. Both delegate to toArrayImpl and pass it lambdas that decide the empty
 * result, the allocation and the trimming of a partly filled array.
 */
@file:JvmName("CollectionToArray")

package unnamed

private val EMPTY_ARRAY: Array<Any?> = emptyArray()
/**
 * This is the capacity jumped to once 1.5x growth can no longer produce a larger Int.
 */
private const val MAX_ARRAY_SIZE: Int = Int.MAX_VALUE - 2

// Fills an array from the iterator, growing it when the collection yields more elements than its size reported.
private inline fun toArrayImpl(
    collection: Collection<*>,
    emptyResult: () -> Array<Any?>,
    allocate: (Int) -> Array<Any?>,
    trim: (Array<Any?>, Int) -> Array<Any?>
): Array<Any?> {
    val size = collection.size
    if (size == 0) return emptyResult()
    val iterator = collection.iterator()
    // The reported size can be stale, so an iterator that is already empty still yields the empty
    // result.
    if (!iterator.hasNext()) return emptyResult()
    var result = allocate(size)
    var resultSize = 0
    while (true) {
        result[resultSize++] = iterator.next()
        if (resultSize >= result.size) {
            if (!iterator.hasNext()) return result
            // The array grows by about 1.5x; for example, resultSize 4 gives (4*3+1)>>>1 = 6.
            val newCapacity = (resultSize * 3 + 1).ushr(1)
            // If the 1.5x step overflows, capacity jumps straight to MAX_ARRAY_SIZE. A full array
            // at that cap throws OutOfMemoryError.
            val finalCapacity = if (newCapacity > resultSize) newCapacity else if (resultSize < MAX_ARRAY_SIZE) MAX_ARRAY_SIZE else throw OutOfMemoryError()
            result = result.copyOf(finalCapacity)
        } else if (!iterator.hasNext()) return trim(result, resultSize)
    }
}

@JvmName("toArray")
@Deprecated("This function will be made internal in a future release")
public fun toArray(collection: Collection<*>): Array<Any?> {
    return toArrayImpl(
        collection = collection,
        emptyResult = { EMPTY_ARRAY },
        allocate = { arrayOfNulls(it) },
        trim = { result, resultSize -> result.copyOf(resultSize) }
    )
}

@Suppress("UNCHECKED_CAST")
@JvmName("toArray")
@Deprecated("This function will be made internal in a future release")
public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target array is rejected up front with NullPointerException.
    if (array == null) throw NullPointerException()
    // If the caller's array is larger than needed, a null is written just past the last element. A
    // new array of the same component type is made only when the caller's array is too small.
    return toArrayImpl(
        collection = collection,
        emptyResult = {
            if (array.isNotEmpty()) array[0] = null
            array
        },
        allocate = { size -> if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?> },
        trim = { result, resultSize -> if (result === array) { array[resultSize] = null; array } else { result.copyOf(resultSize) } }
    )
}
