/*
 * Reads a two-number JSON value through the shared INSTANCE and scales it into a Scale. The value
 * may be a bare pair or a pair wrapped in an array.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<Scale>
{
    public static final PointFParser INSTANCE;
    
    private PointFParser() {
    }
    
    @Override
    public Scale parse(final JsonReader jsonReader, final float n) throws IOException {
        // The array is opened and closed only when one is present, so that beginArray and endArray
        // stay matched.
        final boolean b = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (b) {
            jsonReader.beginArray();
        }
        final float n2 = (float)jsonReader.nextDouble();
        final float n3 = (float)jsonReader.nextDouble();
        // Any elements past the first two are skipped so that endArray can succeed.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (b) {
            jsonReader.endArray();
        }
        // Each number is a percentage of n; for example, [50, 200] with n = 2 gives Scale(1.0,
        // 4.0).
        return new Scale(n2 / 100.0f * n, n3 / 100.0f * n);
    }
    
    static {
        INSTANCE = new PointFParser();
    }
}
