package unnamed

/** A message entity of the message kit, comparable with others of its type T. */
interface MessageEntity<T>
