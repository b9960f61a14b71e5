package unnamed

/** A message that carries plain text. */
interface TextContent {
    fun getText(): String
}
