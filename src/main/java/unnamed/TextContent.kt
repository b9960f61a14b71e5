package unnamed

/** A message that carries plain text. */
interface TextContent : TextMessage {
    /**
     * Restates TextMessage.getText with the same non-null String type.
     */
    override fun getText(): String
}
