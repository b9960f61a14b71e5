/*
 * Contract for reading a JSON value into V with a scale factor.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
