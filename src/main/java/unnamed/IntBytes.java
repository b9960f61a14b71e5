package unnamed;

/**
 * The four bytes of an int, most significant first.
 */
public class IntBytes {
    public static byte[] getBytes(int value) {
        // The byte cast keeps the low 8 bits, e.g. 0x01020304 gives {1, 2, 3, 4}.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
