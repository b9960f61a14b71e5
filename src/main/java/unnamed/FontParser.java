/*
 * Reads one font object from a Lottie JSON stream into a Font, keeping family, name, style and
 * ascent and skipping every other key. Keys missing from the object leave their field null, or 0
 * for ascent.
 */
package unnamed;
import com.airbnb.lottie.model.Font;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class FontParser {
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

    private FontParser() {
    }

    static Font parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String fontFamily = null;
        String fontStyle = null;
        String fontName = null;
        float ascent = 0.0f;
        while (jsonReader.hasNext()) {
            // Indexes 0 to 3 follow the order of FIELD_NAMES; any other result means the key is
            // unknown.
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                fontFamily = jsonReader.nextString();
            } else if (selectName == 1) {
                fontName = jsonReader.nextString();
            } else if (selectName == 2) {
                fontStyle = jsonReader.nextString();
            } else if (selectName != 3) {
                // For an unknown key, both its name and its value must be consumed so the next
                // hasNext starts at the following key.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                ascent = (float) jsonReader.nextDouble();
            }
        }
        jsonReader.endObject();
        return new Font(fontFamily, fontName, fontStyle, ascent);
    }
}
