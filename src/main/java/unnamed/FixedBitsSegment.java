/*
 * A link in a chain of EncodingTokens that appends a fixed value of bitCount bits to the bit
 * stream and ignores the text bytes.
 */
package unnamed;

final class FixedBitsSegment extends EncodingToken {
    private final short bitCount;
    private final short value;

    FixedBitsSegment(EncodingToken previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override // unnamed.EncodingToken
    void appendTo(BitStreamReader bitStreamReader, byte[] text) {
        bitStreamReader.appendBits(this.value, this.bitCount);
    }

    @Override
    public String toString() {
        short value = this.value;
        short bitCount = this.bitCount;
        // Setting bit bitCount forces the leading zeros to appear, and substring(1) then drops
        // that marker bit; for example, value 5 with bitCount 4 gives "10101" and prints <0101>.
        return "<" + Integer.toBinaryString(((1 << bitCount) | (value & ((1 << bitCount) - 1))) | (1 << this.bitCount)).substring(1) + ">";
    }
}
