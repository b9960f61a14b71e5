/*
 * Chooses how a stream of JSON values is read: as whitespace-separated values or as elements of
 * one top-level array. Auto-detection peeks the first token, and an opening bracket is consumed so
 * the array iterator starts inside it.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json

@Suppress("FunctionName")
@ExperimentalSerializationApi
fun <T> JsonIterator(
    mode: DecodeSequenceMode,
    json: Json,
    lexer: JsonSequenceLexer,
    deserializer: DeserializationStrategy<T>
): Iterator<T> {
    // determineDecodeMode never returns AUTO_DETECT, so the error branch only makes the when
    // exhaustive.
    val actualMode = lexer.determineDecodeMode(mode)
    return when (actualMode) {
        DecodeSequenceMode.WHITESPACE_SEPARATED -> WhitespaceSeparatedIterator(json, lexer, deserializer)
        DecodeSequenceMode.ARRAY_WRAPPED -> StreamingArrayIterator(json, lexer, deserializer)
        DecodeSequenceMode.AUTO_DETECT -> error("AbstractJsonLexer.determineFormat must be called beforehand.")
    }
}

@ExperimentalSerializationApi
private fun AbstractJsonLexer.determineDecodeMode(mode: DecodeSequenceMode): DecodeSequenceMode {
    return when (mode) {
        DecodeSequenceMode.AUTO_DETECT -> {
            val isArray = tryConsumeArrayStart()
            if (isArray) DecodeSequenceMode.ARRAY_WRAPPED else DecodeSequenceMode.WHITESPACE_SEPARATED
        }
        DecodeSequenceMode.ARRAY_WRAPPED -> {
            // Explicit array mode requires an opening bracket first, else the lexer fails.
            if (!tryConsumeArrayStart()) {
                fail(TC_BEGIN_LIST)
            }
            DecodeSequenceMode.ARRAY_WRAPPED
        }
        else -> mode
    }
}

private fun AbstractJsonLexer.tryConsumeArrayStart(): Boolean {
    // The token is consumed only when it is a list start, so whitespace mode leaves the lexer
    // position untouched.
    return if (peekNextToken() == TC_BEGIN_LIST) {
        consumeNextToken(TC_BEGIN_LIST)
        true
    } else {
        false
    }
}
