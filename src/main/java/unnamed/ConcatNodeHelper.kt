package unnamed

/**
 * Links the messages of a list to their neighbours (preNode is the one before, nextNode the one after),
 * so that a message can look at the messages around it (e.g. to group times or texts).
 */
object ConcatNodeHelper {

    fun <T : MessageEntity<T>> concatNode(list: List<T>) {
        concatNode(list, 0, list.size)
    }

    /**
     * Relinks the messages from [start] on for [count] positions, and the one just before [start],
     * so an insert or a removal at [start] leaves the whole chain consistent.
     */
    fun <T : MessageEntity<T>> concatNode(list: List<T>, start: Int, count: Int) {
        // For example, start 3 and count 2 on ten items relinks indices 2 to 5.
        val from = (start - 1).coerceAtLeast(0)
        // On an empty list, to is -1 and the range is empty.
        val to = (start + count).coerceAtMost(list.size - 1)
        for (i in from..to) {
            if (i !in list.indices) continue
            list[i].preNode = list.getOrNull(i - 1)
            list[i].nextNode = list.getOrNull(i + 1)
        }
    }
}
