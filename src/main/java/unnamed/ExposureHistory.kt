package unnamed

/**
 * 列表每个位置是否已曝光的记录，随列表的插入、删除、移动同步调整位置，
 * 例如在位置 2 插入 1 项后，原位置 2 的记录移到位置 3。
 */
class ExposureHistory(initialCapacity: Int) {

    private val records = ArrayList<Boolean>(initialCapacity)

    /** 未记录过的位置为 false */
    operator fun get(position: Int): Boolean = records.getOrNull(position) ?: false

    operator fun set(position: Int, exposed: Boolean) {
        if (position < 0) return
        // Pads with false, so setting position 5 on an empty record grows it to size 6.
        while (records.size <= position) records.add(false)
        records[position] = exposed
    }

    fun insert(positionStart: Int, itemCount: Int) {
        // An insert past the end is ignored, since those positions are unrecorded and already read
        // as false.
        if (positionStart > records.size) return
        records.addAll(positionStart, List(itemCount) { false })
    }

    fun remove(positionStart: Int, itemCount: Int) {
        if (positionStart >= records.size) return
        // The end is clamped, so a count running past the list removes only what exists.
        records.subList(positionStart, minOf(positionStart + itemCount, records.size)).clear()
    }

    fun move(fromPosition: Int, toPosition: Int, itemCount: Int) {
        if (fromPosition >= records.size) return
        val moved = records.subList(fromPosition, minOf(fromPosition + itemCount, records.size)).toList()
        records.subList(fromPosition, fromPosition + moved.size).clear()
        // The target is clamped to the list end after the removal, so a too-large toPosition
        // appends.
        records.addAll(minOf(toPosition, records.size), moved)
    }
}
