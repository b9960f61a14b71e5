package unnamed;

/**
 * Captures String as its type argument, the same as StringTypeToken.
 */
public final class StringSetTypeToken extends TypeCapture<String> {
}
