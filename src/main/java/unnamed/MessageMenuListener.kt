package unnamed

/** The menu actions of a chat message: MessageActionListener. */
typealias MessageMenuListener = MessageActionListener
