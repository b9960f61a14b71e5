/*
 * Parses one Lottie gradient-stroke JSON object into a GradientStroke. parse walks the object's
 * keys once and maps each known short key to a local, mostly through ValueParser, skipping unknown
 * keys. It then supplies a default opacity and builds the result. The reader must already be
 * inside the object, because parse neither begins nor ends it.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ShapeStrokeParser {
  /**
   * Option order must match the case numbers in parse: index 0 is "nm" and index 11 is "d".
   */
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");

  private static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("p", "k");
  private static final JsonReader.Options NAME_VALUE_KEYS = JsonReader.Options.of("n", "v");

  private ShapeStrokeParser() {}

  static com.airbnb.lottie.model.content.GradientStroke parse(
      JsonReader reader, Composition composition) throws IOException {

    String name = null;
    ShapeValue opacity = null;
    GradientType gradientType = null;
    ShapePath gradientStops = null;
    ColorValue gradientColor = null;
    FloatKeyframeAnimator offset = null;
    ColorValue colorValue = null;
    FloatKeyframeAnimator width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    boolean hidden = false;

    List<FloatKeyframeAnimator> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0: // "nm"
          name = reader.nextString();
          break;
        case 1: // g
        {
          // Stays -1 until "p" is read, so if "k" comes before "p", parseShapePath receives -1 as
          // the stop count.
          int numPoints = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(POINT_KEYS)) {
              case 0:
                numPoints = reader.nextInt();
                break;
              case 1:
                gradientStops = ValueParser.parseShapePath(reader, composition, numPoints);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
        }
          break;
        case 2: // "o"
          opacity = ValueParser.parseShapeValue(reader, composition);
          break;
        case 3: // "t"
          // Only the value 1 gives LINEAR; any other value, such as 2, gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4: // "s"
          gradientColor = ValueParser.parseColorValue(reader, composition);
          break;
        case 5: // "e"
          colorValue = ValueParser.parseColorValue(reader, composition);
          break;
        case 6: // "w"
          width = ValueParser.parseFloat(reader, composition);
          break;
        case 7: // "lc"
          // The JSON values are 1-based: "lc" 1 selects values()[0]. A value of 0 or one above the
          // enum size throws ArrayIndexOutOfBoundsException; "lj" below works the same way.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8: // "lj"
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9: // "ml"
          miterLimit = (float) reader.nextDouble();
          break;
        case 10: // "hd"
          hidden = reader.nextBoolean();
          break;
        // Each dash entry has a name and a value. The name "o" sets the dash offset, "d" or "g"
        // appends a segment and marks the composition as dashed, and any other name is dropped.
        case 11: // "d"
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            FloatKeyframeAnimator val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(NAME_VALUE_KEYS)) {
                case 0: // "n"
                  n = reader.nextString();
                  break;
                case 1: // "v"
                  val = ValueParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            if (n.equals("o")) {
              offset = val;
            } else if (n.equals("d") || n.equals("g")) {
              composition.setHasDashPattern(true);
              lineDashPattern.add(val);
            }
          }
          reader.endArray();
          // Example: a single entry [4] becomes [4, 4].
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Without an "o" key, opacity becomes a single keyframe of 100.
    if (opacity == null) {
      opacity = new ShapeValue(Collections.singletonList(new Keyframe<>(100)));
    }

    // lineDashPattern is never null and is empty when there is no "d" key. Fields whose keys never
    // appeared are passed as null, except miterLimit, which defaults to 0, and hidden, which
    // defaults to false.
    return new com.airbnb.lottie.model.content.GradientStroke(
        name, gradientType, gradientStops, opacity, gradientColor, colorValue, width, capType, joinType, miterLimit, lineDashPattern, offset, hidden);
  }
}
