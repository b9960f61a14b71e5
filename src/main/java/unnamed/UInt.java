/*
 * Treats a 32-bit int as an unsigned number from 0 to 4294967295, keeping the bits as they are and
 * changing only how they are read. The arithmetic, shift, bitwise, compare and convert helpers are
 * static and take the raw int, with constructor_impl passing bits through unchanged. box_impl
 * wraps a raw int in an object so it can be compared, hashed and printed.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

@MetadataMarker
@OptInAnnotation(markerClass = kotlin.d.class)
@SinceVersion(version = "1.5")
public final class UInt implements Comparable {
    public static final int SIZE_BITS = 32;
    public static final int SIZE_BYTES = 4;
    /**
     * Raw bits: values of 2^31 and above are stored as negative ints, so 3000000000 is held as
     * -1294967296.
     */
    private final int data;
    /**
     * All 32 bits set, which reads as 4294967295 when unsigned.
     */
    public static final int MAX_VALUE = -1;
    public static final int MIN_VALUE = 0;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @ExposedApi
    @PublishedApi
    private UInt(int i) {
        this.data = i;
    }

    @InlineOnly
    private static final int plusUByte(int i, byte b) {
        // & 0xff widens the byte without sign, so a byte of -1 counts as 255. The sum wraps modulo
        // 2^32, so 4294967295 + 1 gives 0.
        return constructor_impl(i + constructor_impl(b & 0xff));
    }

    @InlineOnly
    private static final long plusULong(int i, long j) {
        // Masking with 4294967295L zero-extends to a long, turning raw -1 into 4294967295 before
        // the 64-bit addition.
        return ULongKt.constructor_impl(ULongKt.constructor_impl(i & 4294967295L) + j);
    }

    @InlineOnly
    private static final int plusUInt(int i, int i2) {
        return constructor_impl(i + i2);
    }

    @InlineOnly
    private static final int plusUShort(int i, short s) {
        // & 0xffff reads the short as 0 to 65535, so a short of -1 counts as 65535.
        return constructor_impl(i + constructor_impl(s & 0xffff));
    }

    @InlineOnly
    private static final UIntRange rangeTo(int i, int i2) {
        return new UIntRange(i, i2, null);
    }

    @InlineOnly
    @OptInAnnotation(markerClass = {kotlin.c.class})
    @SinceVersion(version = "1.9")
    private static final UIntRange rangeUntil(int i, int i2) {
        return EmptyHolder.until_J1ME1BU(i, i2);
    }

    @InlineOnly
    private static final int remUByte(int i, byte b) {
        // Unsigned remainder: a zero divisor makes Integer.remainderUnsigned throw
        // ArithmeticException.
        return Integer.remainderUnsigned(i, constructor_impl(b & 0xff));
    }

    @InlineOnly
    private static final long remULong(int i, long j) {
        return Long.remainderUnsigned(ULongKt.constructor_impl(i & 4294967295L), j);
    }

    @InlineOnly
    private static final int remUInt(int i, int i2) {
        return UnsignedKt.uintRemainder_J1ME1BU(i, i2);
    }

    @InlineOnly
    private static final int remUShort(int i, short s) {
        return Integer.remainderUnsigned(i, constructor_impl(s & 0xffff));
    }

    @InlineOnly
    private static final int shl(int i, int i2) {
        // Java uses only the low 5 bits of the shift count, so shifting by 33 acts like shifting
        // by 1.
        return constructor_impl(i << i2);
    }

    @InlineOnly
    private static final int shr(int i, int i2) {
        // >>> fills with zeros, so the result stays non-negative as unsigned: 4294967295 >>> 28
        // gives 15.
        return constructor_impl(i >>> i2);
    }

    @InlineOnly
    private static final int timesUByte(int i, byte b) {
        return constructor_impl(i * constructor_impl(b & 0xff));
    }

    @InlineOnly
    private static final long timesULong(int i, long j) {
        return ULongKt.constructor_impl(ULongKt.constructor_impl(i & 4294967295L) * j);
    }

    @InlineOnly
    private static final int timesUInt(int i, int i2) {
        // A two's-complement multiply gives the same low 32 bits as an unsigned multiply, and
        // overflow wraps: 65536 * 65536 gives 0.
        return constructor_impl(i * i2);
    }

    @InlineOnly
    private static final int timesUShort(int i, short s) {
        return constructor_impl(i * constructor_impl(s & 0xffff));
    }

    @InlineOnly
    private static final byte toByte(int i) {
        // Keeps only the low 8 bits, so 300 becomes 44.
        return (byte) i;
    }

    @InlineOnly
    private static final double toDouble(int i) {
        return UnsignedKt.uintToDouble(i);
    }

    @InlineOnly
    private static final float toFloat(int i) {
        // Goes through the unsigned double and then narrows, so large values round to the nearest
        // float.
        return (float) UnsignedKt.uintToDouble(i);
    }

    @InlineOnly
    private static final int toInt(int i) {
        return i;
    }

    @InlineOnly
    private static final long toLong(int i) {
        // Zero-extends, so raw -1 becomes 4294967295L.
        return i & 4294967295L;
    }

    @InlineOnly
    private static final short toShort(int i) {
        return (short) i;
    }

    @InlineOnly
    private static final byte toUByte(int i) {
        return UByteKt.constructor_impl((byte) i);
    }

    @InlineOnly
    private static final int toUInt(int i) {
        return i;
    }

    @InlineOnly
    private static final long toULong(int i) {
        return ULongKt.constructor_impl(i & 4294967295L);
    }

    @InlineOnly
    private static final short toUShort(int i) {
        return UShort.constructor_impl((short) i);
    }

    @InlineOnly
    private static final int and(int i, int i2) {
        return constructor_impl(i & i2);
    }

    @InlineOnly
    private static final int xor(int i, int i2) {
        return constructor_impl(i ^ i2);
    }

    @InlineOnly
    private int compareToValue(int i) {
        return UnsignedKt.uintCompare(unbox_impl(), i);
    }

    @InlineOnly
    private static final int compareToUByte(int i, byte b) {
        return Integer.compareUnsigned(i, constructor_impl(b & 0xff));
    }

    @InlineOnly
    private static final int compareToULong(int i, long j) {
        // Both sides are compared as unsigned 64-bit values, so raw -1, read as 4294967295, ranks
        // above 1L.
        return Long.compareUnsigned(ULongKt.constructor_impl(i & 4294967295L), j);
    }

    @InlineOnly
    private static int compareToUInt(int i, int i2) {
        return UnsignedKt.uintCompare(i, i2);
    }

    @InlineOnly
    private static final int compareToUShort(int i, short s) {
        return Integer.compareUnsigned(i, constructor_impl(s & 0xffff));
    }

    @InlineOnly
    private static final int dec(int i) {
        // Wraps: decrementing 0 gives 4294967295.
        return constructor_impl(i - 1);
    }

    @InlineOnly
    private static final int divUByte(int i, byte b) {
        return Integer.divideUnsigned(i, constructor_impl(b & 0xff));
    }

    @InlineOnly
    private static final long divULong(int i, long j) {
        return Long.divideUnsigned(ULongKt.constructor_impl(i & 4294967295L), j);
    }

    @InlineOnly
    private static final int divUInt(int i, int i2) {
        return UnsignedKt.uintDivide_J1ME1BU(i, i2);
    }

    @InlineOnly
    private static final int divUShort(int i, short s) {
        return Integer.divideUnsigned(i, constructor_impl(s & 0xffff));
    }

    @InlineOnly
    private static final int divUByteAlt(int i, byte b) {
        return Integer.divideUnsigned(i, constructor_impl(b & 0xff));
    }

    @InlineOnly
    private static final long divULongAlt(int i, long j) {
        return Long.divideUnsigned(ULongKt.constructor_impl(i & 4294967295L), j);
    }

    @InlineOnly
    private static final int divUIntRaw(int i, int i2) {
        // Unsigned division of raw bits: raw -2 (4294967294) divided by 2 gives 2147483647, where
        // signed division would give -1.
        return Integer.divideUnsigned(i, i2);
    }

    @InlineOnly
    private static final int divUShortAlt(int i, short s) {
        return Integer.divideUnsigned(i, constructor_impl(s & 0xffff));
    }

    @InlineOnly
    private static final int inc(int i) {
        return constructor_impl(i + 1);
    }

    @InlineOnly
    private static final int inv(int i) {
        // Flips every bit, so 0 becomes 4294967295.
        return constructor_impl(~i);
    }

    @InlineOnly
    private static final int minusUByte(int i, byte b) {
        return constructor_impl(i - constructor_impl(b & 0xff));
    }

    @InlineOnly
    private static final long minusULong(int i, long j) {
        return ULongKt.constructor_impl(ULongKt.constructor_impl(i & 4294967295L) - j);
    }

    @InlineOnly
    private static final int minusUInt(int i, int i2) {
        // Wraps below zero: 1 - 2 gives 4294967295.
        return constructor_impl(i - i2);
    }

    @InlineOnly
    private static final int minusUShort(int i, short s) {
        return constructor_impl(i - constructor_impl(s & 0xffff));
    }

    @NotNull
    public static String toString_impl(int i) {
        // Printed through a zero-extended long, so the text is never negative and raw -1 prints as
        // 4294967295.
        return String.valueOf(i & 4294967295L);
    }

    @InlineOnly
    private static final byte remUByteResult(int i, byte b) {
        // The divisor is at most 255, so the remainder is at most 254 and fits the unsigned byte
        // without loss.
        return UByteKt.constructor_impl((byte) Integer.remainderUnsigned(i, constructor_impl(b & 0xff)));
    }

    @InlineOnly
    private static final long remULongAlt(int i, long j) {
        return Long.remainderUnsigned(ULongKt.constructor_impl(i & 4294967295L), j);
    }

    @InlineOnly
    private static final int remUIntAlt(int i, int i2) {
        return Integer.remainderUnsigned(i, i2);
    }

    @InlineOnly
    private static final short remUShortResult(int i, short s) {
        return UShort.constructor_impl((short) Integer.remainderUnsigned(i, constructor_impl(s & 0xffff)));
    }

    @InlineOnly
    private static final int or(int i, int i2) {
        return constructor_impl(i | i2);
    }

    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException for a non-UInt, and a null obj throws
        // NullPointerException.
        int other = ((UInt) obj).unbox_impl();
        return UnsignedKt.uintCompare(unbox_impl(), other);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.data, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.data);
    }

    public final int unbox_impl() {
        return this.data;
    }

    @Override
    @NotNull
    public String toString() {
        return toString_impl(this.data);
    }

    @ExposedApi
    @PublishedApi
    public static int constructor_impl(int i) {
        // Identity: every int bit pattern is a valid unsigned value, so no check or conversion is
        // needed.
        return i;
    }

    public static final UInt box_impl(int v) {
        return new UInt(v);
    }

    public static boolean equals_impl(int i, Object obj) {
        // Equal only to another UInt holding the same bits; a plain Integer with the same value
        // never matches.
        return (obj instanceof UInt) && i == ((UInt) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int p0, int p1) {
        // Compares raw values without boxing; equal bits mean equal unsigned values.
        return p0 == p1;
    }

    @ExposedApi
    public static void getData$annotations() {
    }

    public static int hashCode_impl(int i) {
        // The raw bits serve as the hash, which keeps it consistent with equals_impl comparing
        // bits.
        return i;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored and only leads on to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
