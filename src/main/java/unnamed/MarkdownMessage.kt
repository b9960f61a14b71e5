package unnamed

/** A chat message whose text is markdown. */
interface MarkdownMessage : ChatMessage {
    /**
     * The markdown source; its Kotlin type means it is never null.
     */
    fun getText(): String
}
