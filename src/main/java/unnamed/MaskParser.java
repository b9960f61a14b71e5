/*
 * Reads one mask object from a Lottie JSON stream into a Mask. It consumes the object's fields in
 * any order and applies the mode, path, opacity and inversion entries. Any key it does not
 * recognise is skipped, and any field that never appears stays null or false.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class MaskParser {
    /**
     * Private constructor; the class only offers the static parser.
     */
    private MaskParser() {
    }

    static Mask parseMask(JsonReader reader, Composition composition) throws IOException {
        reader.beginObject();
        Mask.MaskMode maskMode = null;
        PathValue maskPath = null;
        ShapeValue opacity = null;
        boolean inverted = false;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "mode":
                    String mode = reader.nextString();
                    switch (mode) {
                        // Single-letter codes select the mode: a adds, i intersects, n is none and
                        // s subtracts.
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "i":
                            // Intersect still records the intersect mode but also adds a warning
                            // to the composition.
                            composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        default:
                            // An unrecognised code is logged and falls back to add, so the mode is
                            // only null when the key is absent.
                            Logger.warning("Unknown mask mode " + mode + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                    }
                    break;
                case "pt":
                    maskPath = ContentParser.parseShapeData(reader, composition);
                    break;
                case "o":
                    opacity = ContentParser.parseInteger(reader, composition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                default:
                    // Skipping unknown values keeps the reader positioned on the next name.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new Mask(maskMode, maskPath, opacity, inverted);
    }
}
