/*
 * Collects bits in a fixed-length byte array, one byte per bit holding 0 or 1. writeBits appends
 * runs at an internal cursor, setBit and setByte write by index without moving it, and expand
 * widens the result.
 */
package unnamed;

final class BitWriter {

    private final byte[] buffer;
    private int position;

    BitWriter(int length) {
        buffer = new byte[length];
        position = 0;
    }

    void writeBits(boolean value, int count) {
        for (int i = 0; i < count; i++) {
            setBit(position++, value);
        }
    }

    /**
     * Repeats each byte factor times, e.g. buffer [1, 0] with factor 2 gives [1, 1, 0, 0].
     */
    byte[] expand(int factor) {
        byte[] expanded = new byte[buffer.length * factor];
        for (int i = 0; i < expanded.length; i++) {
            expanded[i] = buffer[i / factor];
        }
        return expanded;
    }

    void setByte(int index, byte value) {
        buffer[index] = value;
    }

    void setBit(int index, boolean value) {
        buffer[index] = (byte) (value ? 1 : 0);
    }
}
