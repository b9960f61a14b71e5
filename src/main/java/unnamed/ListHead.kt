package unnamed

/**
 * List head node.
 */
open class ListHead : LockFreeLinkedListNode() {

  // ------ concurrent operations on list head are restricted ------

  override val isRemoved get() = false

  /**
   * The head is the list's sentinel. Removing it would break the ring, so it always throws.
   */
  override fun remove(): Nothing =
      throw IllegalStateException("head cannot be removed")

  /**
   * Iterates over all nodes that follow the head.
   */
  fun forEach(block: (LockFreeLinkedListNode) -> Unit) {
    // The list is circular. An empty list has the head pointing to itself, and block never runs.
    var cur: LockFreeLinkedListNode = next as LockFreeLinkedListNode
    while (cur != this) {
      block(cur)
      cur = cur.nextNode
    }
  }
}
