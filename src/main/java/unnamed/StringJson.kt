/*
 * Decodes a source string into one element via decodeJsonElement in object mode, then requires end
 * of input; a private helper turns parse errors into lexer failures.
 */
package unnamed

import kotlinx.serialization.json.internal.WriteMode

@zk5
fun <T> decodeStringToJsonTree(
    json: mj5,
    deserializer: pa2<out T>,
    source: String,
): kk5 {
    val lexer: fc = ura(source)
    val input =
        wqa(
            json,
            WriteMode.OBJ,
            lexer,
            deserializer.getDescriptor(),
            null,
        )
    val result = input.decodeJsonElement()
    // Trailing text after the element, as in {}x, fails here instead of being ignored.
    lexer.expectEof()
    return result
}

// Reads a lenient string and parses it, failing the lexer on a parse error.
private inline fun <T> parseOrFail(
    lexer: fc,
    type: String,
    parse: (String) -> T,
): T {
    val input = lexer.consumeStringLenient()
    return try {
        parse(input)
    } catch (e: IllegalArgumentException) {
        lexer.fail("Failed to parse type '$type' for input '$input'")
    }
}
