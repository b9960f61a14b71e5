/*
 * Each helper applies the matching Integer or Long bit method and wraps the result through the
 * UByte, UShort, UInt or ULong constructor_impl. Byte and short inputs are masked with 0xff or
 * 0xffff where sign extension would add high bits, and leading-zero counts subtract the extra
 * width. Every method is private, static and marked @InlineOnly.
 */
package unnamed;

import kotlin.c;

// Bit operations on the raw representations of unsigned byte, short, int and long values.
public final class UnsignedBitsKt {
    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int takeLowestOneBit(int value) {
        // Keeps only the lowest set bit: 12 (binary 1100) gives 4, and 0 gives 0.
        return UInt.constructor_impl(Integer.lowestOneBit(value));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final short takeLowestOneBit(short value) {
        return UShort.constructor_impl((short) Integer.lowestOneBit(value & 0xffff));
    }

    // The int count includes the 24 high bits that a byte does not have.
    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countLeadingZeroBits(byte value) {
        // Byte 0x10 becomes 16, whose int count is 27, minus 24 gives 3; byte 0 gives 32 minus 24,
        // which is 8.
        return Integer.numberOfLeadingZeros(value & 0xff) - 24;
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countLeadingZeroBits(long value) {
        return Long.numberOfLeadingZeros(value);
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countLeadingZeroBits(int value) {
        return Integer.numberOfLeadingZeros(value);
    }

    // The int count includes the 16 high bits that a short does not have.
    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countLeadingZeroBits(short value) {
        // Short 0x0100 becomes 256, whose int count is 23, minus 16 gives 7; short 0 gives 16.
        return Integer.numberOfLeadingZeros(value & 0xffff) - 16;
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countOneBits(byte value) {
        // Without the mask, byte -1 would sign-extend to 32 set bits; masked to 0xff it counts 8.
        return Integer.bitCount(UInt.constructor_impl(value & 0xff));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countOneBits(long value) {
        return Long.bitCount(value);
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countOneBits(int value) {
        return Integer.bitCount(value);
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countOneBits(short value) {
        // Masking keeps short -1 at 16 set bits rather than the 32 a sign-extended int would have.
        return Integer.bitCount(UInt.constructor_impl(value & 0xffff));
    }

    // The extra bit above the byte caps the count at 8 for zero.
    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countTrailingZeroBits(byte value) {
        // Sign extension only sets bits above bit 7, which lie above any lowest set bit, so no
        // mask is needed: byte 0x08 gives 3 and byte 0 gives 8.
        return Integer.numberOfTrailingZeros(value | 0x100);
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countTrailingZeroBits(long value) {
        return Long.numberOfTrailingZeros(value);
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countTrailingZeroBits(int value) {
        return Integer.numberOfTrailingZeros(value);
    }

    // The extra bit above the short caps the count at 16 for zero.
    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int countTrailingZeroBits(short value) {
        // As with bytes, sign extension cannot lower the count: short 0x0040 gives 6 and short 0
        // gives 16.
        return Integer.numberOfTrailingZeros(value | 0x10000);
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final long rotateLeft(long value, int bitCount) {
        // Bits leaving the top re-enter at the bottom; Long.rotateLeft uses only the low 6 bits of
        // bitCount, so 65 rotates like 1 and a negative count rotates right.
        return ULong.constructor_impl(Long.rotateLeft(value, bitCount));
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final byte rotateLeft(byte value, int bitCount) {
        return UByte.constructor_impl(BitRotations.rotateLeft(value, bitCount));
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final int rotateLeft(int value, int bitCount) {
        // Integer.rotateLeft uses only the low 5 bits of bitCount, so 33 rotates like 1.
        return UInt.constructor_impl(Integer.rotateLeft(value, bitCount));
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final short rotateLeft(short value, int bitCount) {
        return UShort.constructor_impl(BitRotations.rotateLeft(value, bitCount));
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final long rotateRight(long value, int bitCount) {
        // Bits leaving the bottom re-enter at the top; the count is taken modulo 64.
        return ULong.constructor_impl(Long.rotateRight(value, bitCount));
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final byte rotateRight(byte value, int bitCount) {
        return UByte.constructor_impl(BitRotations.rotateRight(value, bitCount));
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final int rotateRight(int value, int bitCount) {
        // The count is taken modulo 32, and a negative count rotates left.
        return UInt.constructor_impl(Integer.rotateRight(value, bitCount));
    }

    @WasExperimental(markerClass = {c.class, kotlin.d.class})
    @SinceKotlin(version = "1.6")
    @InlineOnly
    private static final short rotateRight(short value, int bitCount) {
        return UShort.constructor_impl(BitRotations.rotateRight(value, bitCount));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final byte takeHighestOneBit(byte value) {
        // The mask matters here: byte 0x80 sign-extended would give bit 31, while 128 gives 128,
        // which casts back to 0x80.
        return UByte.constructor_impl((byte) Integer.highestOneBit(value & 0xff));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final long takeHighestOneBit(long value) {
        // A negative long has its top bit set, so the result is that bit alone, read as 2 to the
        // 63 when unsigned.
        return ULong.constructor_impl(Long.highestOneBit(value));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final int takeHighestOneBit(int value) {
        return UInt.constructor_impl(Integer.highestOneBit(value));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final short takeHighestOneBit(short value) {
        // Short 0x8000 masks to 32768, whose highest bit is itself and casts back to 0x8000.
        return UShort.constructor_impl((short) Integer.highestOneBit(value & 0xffff));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final byte takeLowestOneBit(byte value) {
        // Byte 0x60 gives 0x20; byte 0 gives 0.
        return UByte.constructor_impl((byte) Integer.lowestOneBit(value & 0xff));
    }

    @WasExperimental(markerClass = {kotlin.d.class, c.class})
    @SinceKotlin(version = "1.5")
    @InlineOnly
    private static final long takeLowestOneBit(long value) {
        // Long 0 gives 0, and any other value gives a single set bit.
        return ULong.constructor_impl(Long.lowestOneBit(value));
    }
}
