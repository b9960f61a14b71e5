package unnamed

/** The actions of a chat message's long-press menu. */
interface MessageActionListener {
    /**
     * Both take no arguments, so the listener must already know its message.
     */
    fun copyMessage()

    fun revokeMessage()
}
