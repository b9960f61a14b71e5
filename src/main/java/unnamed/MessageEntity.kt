package unnamed

/** A message entity of the message kit, comparable with others of its type T, linked to its neighbours in the list. */
interface MessageEntity<T> {
    /**
     * Null at either end of the list.
     */
    var nextNode: T?
    var preNode: T?
}
