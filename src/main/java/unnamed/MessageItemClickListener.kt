package unnamed

/** ChatEventListener under this name. */
typealias MessageItemClickListener = ChatEventListener
