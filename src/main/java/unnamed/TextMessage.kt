package unnamed

/** A plain text chat message. */
interface TextMessage : ChatMessage {
    /**
     * The type is non-null, so Java implementers must not return null.
     */
    fun getText(): String
}
