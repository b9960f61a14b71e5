package unnamed;

/** The value a DecodeOutcome holds; its callers use no members. */
public class DecodedValue {
}
