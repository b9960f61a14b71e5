package unnamed;

/**
 * Captures the String type for generic deserialisation.
 */
public final class StringTypeToken extends TypeCapture<String> {
}
