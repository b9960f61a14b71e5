/*
 * Yields the elements of one JSON array one at a time from a shared lexer, decoding each with a
 * new streaming decoder. hasNext only peeks, and sets done once it reaches the array's closing
 * token. next consumes the separator and then the element, so calls must alternate hasNext and
 * next.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.StreamingJsonDecoder
import kotlinx.serialization.json.internal.WriteMode

internal class StreamingArrayIterator<T : Any>(
    private val json: Json,
    private val lexer: AbstractJsonLexer,
    private val deserializer: DeserializationStrategy<T>
) : Iterator<T> {

    /**
     * Trace for [1,2]: hasNext sees 1 and returns true, next decodes it without a comma, hasNext
     * sees a comma and returns true, next consumes it and decodes 2, and hasNext sees the closer
     * and returns false.
     */
    private var first = true
    private var done = false

    override fun hasNext(): Boolean {
        return when {
            done -> false
            // 9: end of the wrapping array
            lexer.peekNextToken() == 9.toByte() -> {
                done = true
                // After the closer only the end of input may follow; a second array gets its own
                // message, and anything else fails in expectEof.
                lexer.consumeNextToken(9.toByte())
                if (lexer.isNotEof()) {
                    // 8: start of another array
                    if (lexer.peekNextToken() == 8.toByte()) {
                        lexer.fail(
                            "There is a start of the new array after the one parsed to sequence. " +
                                    "ARRAY_WRAPPED mode doesn't merge consecutive arrays.\nIf you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead."
                        )
                    }
                    lexer.expectEof()
                }
                false
            }
            lexer.isNotEof() || done -> true
            else -> {
                // Input ended before the array closed; fail throws, so this branch never returns.
                lexer.fail(9.toByte(), false)
            }
        }
    }


    override fun next(): T {
        if (first) {
            first = false
        } else {
            lexer.consumeNextToken(',')
        }

        return StreamingJsonDecoder(
            json,
            WriteMode.OBJ,
            lexer,
            deserializer.descriptor,
            null
        ).decodeSerializableValue(deserializer)
    }
}
