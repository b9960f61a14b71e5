/*
 * Encodes a slice of a byte array into a bit buffer as a run of raw bytes, each written as 8 bits
 * after a 5-bit escape and a count header, and prints the slice as an inclusive index range.
 */
package unnamed;

final class ByteRangeSegment extends Segment {

    private final short startIndex;
    private final short length;

    ByteRangeSegment(Segment seg, int index, int size) {
        super(seg);
        startIndex = (short) index;
        length = (short) size;
    }

    @Override
    public void appendTo(BitBuffer bs, byte[] data) {
        // For 40 bytes, k=0 writes escape and 31 in 5 bits, and k=31 writes escape and 9, then
        // bytes 31 to 39 follow; for 70 bytes only k=0 writes a header, with 39 in 16 bits.
        for (int k = 0; k < this.length; k++) {
            if (k == 0 || (k == 31 && this.length <= 62)) {
                // 5-bit escape, then the count: 16 bits above 62 bytes, else 5 bits,
                // with a second escape at byte 31 for the remainder
                bs.appendBits(31, 5);
                if (this.length > 62) {
                    bs.appendBits(length - 31, 16);
                } else if (k == 0) {
                    bs.appendBits(Math.min(length, 31), 5);
                } else {
                    bs.appendBits(length - 31, 5);
                }
            }
            bs.appendBits(data[startIndex + k], 8);
        }
    }

    @Override
    public String toString() {
        // The end index is inclusive, so start 4 and length 3 print as <4::6>.
        return "<" + startIndex + "::" + (startIndex + length - 1) + ">";
    }
}
