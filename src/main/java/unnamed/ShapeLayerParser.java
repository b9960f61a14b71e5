/*
 * Reads one JSON object's fields from a Lottie JsonReader into a ShapePathModel; the ks value goes
 * to ContentParser.parseShape.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeLayerParser {
  static JsonReader.a NAMES = JsonReader.a.of("nm", "ind", "ks", "hd");

  private ShapeLayerParser() {}

  /**
   * The caller opens the object before and closes it after, since only hasNext is looped. Absent
   * fields keep null, 0 or false, and a repeated field keeps its last value.
   */
  static ShapePathModel parse(JsonReader reader, Composition composition) throws IOException {

    String name = null;
    ShapeValue transform = null;
    int ind = 0;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;

        case 1:
          ind = reader.nextInt();
          break;

        case 2:
          transform = ContentParser.parseShape(reader, composition);
          break;

        case 3:
          hidden = reader.nextBoolean();
          break;

        // selectName returns -1 for a key not in NAMES; both its name and its value are skipped.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return new ShapePathModel(name, ind, transform, hidden);
  }
}
