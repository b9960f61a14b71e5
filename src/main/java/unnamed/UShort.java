/*
 * Represents an unsigned 16-bit value stored in a plain short, keeping the bit pattern and
 * changing only how it is read. Each arithmetic and comparison helper first masks with 65535 to
 * get the 0..65535 value as an int. Most helpers are static and take the raw short, and box_impl
 * and unbox_impl move between the raw short and a UShort object. Sums, differences, products and
 * quotients widen to 32-bit or 64-bit unsigned results. inc, dec, inv, and, or, xor and the short
 * mod return a short that stays within 16 bits.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import kotlin.c;

@MetadataMarker
@WasExperimental(markerClass = kotlin.d.class)
@SinceVersion(version = "1.5")
public final class UShort implements Comparable {
    /**
     * All sixteen bits are set, which reads as 65535 once masked.
     */
    public static final short MAX_VALUE = -1;
    public static final short MIN_VALUE = 0;
    public static final int SIZE_BITS = 16;
    public static final int SIZE_BYTES = 2;

    /**
     * Holds the raw bit pattern, so values above 32767 look negative here; read it through a 65535
     * mask.
     */
    private final short data;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Serializable2
    public static void getData$annotations() {
    }

    public final short unbox_impl() {
        return this.data;
    }

    @Serializable2
    @PublishedApi
    private UShort(short data) {
        this.data = data;
    }

    /**
     * Identity conversion: any short is a valid bit pattern, so nothing is checked or changed.
     */
    @Serializable2
    @PublishedApi
    public static short constructor_impl(short s) {
        return s;
    }

    /**
     * Also masks the byte with 255, so byte -1 counts as 255 and short -1 (65535) is still the
     * larger value.
     */
    @InlineOnly
    private static final int compareTo(short value, byte other) {
        return Intrinsics.compare(value & 65535, other & 255);
    }

    /**
     * Compares the values as ints after masking; raw -1 against 1 becomes 65535 against 1, so -1
     * ranks higher, unlike signed short order.
     */
    @InlineOnly
    private static int compareTo(short value, short other) {
        return Intrinsics.compare(toInt(value), toInt(other));
    }

    /**
     * Compares the masked value with other as unsigned 32-bit, so int -1 counts as 4294967295 and
     * exceeds any UShort.
     */
    @InlineOnly
    private static final int compareTo(short value, int other) {
        return Integer.compareUnsigned(UInt.constructor_impl(value & 65535), other);
    }

    @InlineOnly
    private static final int compareTo(short value, long other) {
        return Long.compareUnsigned(ULongKt.constructor_impl(value & 65535), other);
    }

    @InlineOnly
    private int compareTo(short other) {
        return Intrinsics.compare(unbox_impl() & 65535, other & 65535);
    }

    /**
     * Wraps around: 0 minus 1 casts to (short) -1, which reads as 65535.
     */
    @InlineOnly
    private static final short dec(short value) {
        return constructor_impl((short) (value - 1));
    }

    /**
     * Divides as unsigned 32-bit ints and returns an int; a zero divisor makes
     * Integer.divideUnsigned throw ArithmeticException.
     */
    @InlineOnly
    private static final int div(short value, short other) {
        return Integer.divideUnsigned(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 65535));
    }

    @InlineOnly
    private static final int div(short value, byte other) {
        return Integer.divideUnsigned(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 255));
    }

    @InlineOnly
    private static final int div(short value, int other) {
        return Integer.divideUnsigned(UInt.constructor_impl(value & 65535), other);
    }

    @InlineOnly
    private static final long div(short value, long other) {
        return Long.divideUnsigned(ULongKt.constructor_impl(value & 65535), other);
    }

    /**
     * Computes the same result as div: both operands are non-negative after masking, so truncating
     * and floor division agree.
     */
    @InlineOnly
    private static final int floorDiv(short value, byte other) {
        return Integer.divideUnsigned(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 255));
    }

    @InlineOnly
    private static final long floorDiv(short value, long other) {
        return Long.divideUnsigned(ULongKt.constructor_impl(value & 65535), other);
    }

    @InlineOnly
    private static final int floorDiv(short value, int other) {
        return Integer.divideUnsigned(UInt.constructor_impl(value & 65535), other);
    }

    @InlineOnly
    private static final int floorDiv(short value, short other) {
        return Integer.divideUnsigned(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 65535));
    }

    /**
     * True only for a UShort that holds the same raw bits; any other object type, such as a boxed
     * Short of equal value, returns false.
     */
    public static boolean equals_impl(short s, Object obj) {
        return (obj instanceof UShort) && s == ((UShort) obj).unbox_impl();
    }

    public static final boolean equals_impl0(short s, short other) {
        return s == other;
    }

    /**
     * Wraps around: 65535 plus 1 casts back to 0.
     */
    @InlineOnly
    private static final short inc(short value) {
        return constructor_impl((short) (value + 1));
    }

    @InlineOnly
    private static final short inv(short value) {
        return constructor_impl((short) (~value));
    }

    /**
     * Returns a 32-bit unsigned pattern, so 1 minus 2 gives int -1, which reads as 4294967295
     * rather than as a negative number.
     */
    @InlineOnly
    private static final int minus(short value, short other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) - UInt.constructor_impl(other & 65535));
    }

    @InlineOnly
    private static final int minus(short value, byte other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) - UInt.constructor_impl(other & 255));
    }

    @InlineOnly
    private static final int minus(short value, int other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) - other);
    }

    @InlineOnly
    private static final long minus(short value, long other) {
        return ULongKt.constructor_impl(ULongKt.constructor_impl(value & 65535) - other);
    }

    /**
     * The bitwise and, or and xor need no mask, because each bit is handled alone and the result
     * is cut back to a short.
     */
    @InlineOnly
    private static final short and(short value, short other) {
        return constructor_impl((short) (value & other));
    }

    @InlineOnly
    private static final short or(short value, short other) {
        return constructor_impl((short) (value | other));
    }

    /**
     * Two masked values sum to at most 131070, so the int result never wraps.
     */
    @InlineOnly
    private static final int plus(short value, short other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) + UInt.constructor_impl(other & 65535));
    }

    @InlineOnly
    private static final int plus(short value, byte other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) + UInt.constructor_impl(other & 255));
    }

    @InlineOnly
    private static final int plus(short value, int other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) + other);
    }

    @InlineOnly
    private static final long plus(short value, long other) {
        return ULongKt.constructor_impl(ULongKt.constructor_impl(value & 65535) + other);
    }

    /**
     * Builds an inclusive UIntRange from the two masked endpoints.
     */
    @InlineOnly
    private static final UIntRange rangeTo(short value, short other) {
        return new UIntRange(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 65535), null);
    }

    /**
     * Passes the masked endpoints to URanges.until_J1ME1BU, so other itself is left out of the
     * range.
     */
    @WasExperimental(markerClass = c.class)
    @SinceVersion(version = "1.9")
    @InlineOnly
    private static final UIntRange rangeUntil(short value, short other) {
        return URanges.until_J1ME1BU(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 65535));
    }

    /**
     * Gives the unsigned remainder; as with div, a zero divisor throws ArithmeticException.
     */
    @InlineOnly
    private static final int rem(short value, short other) {
        return Integer.remainderUnsigned(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 65535));
    }

    @InlineOnly
    private static final int rem(short value, byte other) {
        return Integer.remainderUnsigned(UInt.constructor_impl(value & 65535), UInt.constructor_impl(other & 255));
    }

    @InlineOnly
    private static final int rem(short value, int other) {
        return Integer.remainderUnsigned(UInt.constructor_impl(value & 65535), other);
    }

    @InlineOnly
    private static final long rem(short value, long other) {
        return Long.remainderUnsigned(ULongKt.constructor_impl(value & 65535), other);
    }

    /**
     * The remainder is always smaller than the divisor, so it is at most 254 and fits a byte; 300
     * mod 7 gives 6.
     */
    @InlineOnly
    private static final byte mod(short value, byte other) {
        return UByte.constructor_impl((byte) Integer.remainderUnsigned(UInt.constructor_impl(value & 65535),
                UInt.constructor_impl(other & 255)));
    }

    @InlineOnly
    private static final long mod(short value, long other) {
        return Long.remainderUnsigned(ULongKt.constructor_impl(value & 65535), other);
    }

    @InlineOnly
    private static final int mod(short value, int other) {
        return Integer.remainderUnsigned(UInt.constructor_impl(value & 65535), other);
    }

    /**
     * For unsigned values mod equals rem, and the result is below other, so it fits back into 16
     * bits.
     */
    @InlineOnly
    private static final short mod(short value, short other) {
        return constructor_impl((short) Integer.remainderUnsigned(UInt.constructor_impl(value & 65535),
                UInt.constructor_impl(other & 65535)));
    }

    /**
     * Two masked values multiply to at most 65535 * 65535 = 4294836225, which is below 2^32, so
     * the unsigned int product is exact.
     */
    @InlineOnly
    private static final int times(short value, short other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) * UInt.constructor_impl(other & 65535));
    }

    @InlineOnly
    private static final int times(short value, byte other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) * UInt.constructor_impl(other & 255));
    }

    @InlineOnly
    private static final int times(short value, int other) {
        return UInt.constructor_impl(UInt.constructor_impl(value & 65535) * other);
    }

    @InlineOnly
    private static final long times(short value, long other) {
        return ULongKt.constructor_impl(ULongKt.constructor_impl(value & 65535) * other);
    }

    /**
     * Keeps the low 8 bits, so 300 (0x012C) becomes 44.
     */
    @InlineOnly
    private static final byte toByte(short value) {
        return (byte) value;
    }

    /**
     * Masks before converting, so raw -1 becomes 65535.0 rather than -1.0.
     */
    @InlineOnly
    private static final double toDouble(short value) {
        return UnsignedMath.uintToDouble(value & 65535);
    }

    @InlineOnly
    private static final float toFloat(short value) {
        return (float) UnsignedMath.uintToDouble(value & 65535);
    }

    /**
     * Zero-extends the value, so raw -1 gives 65535.
     */
    @InlineOnly
    private static final int toInt(short value) {
        return value & 65535;
    }

    @InlineOnly
    private static final long toLong(short value) {
        return value & 65535;
    }

    /**
     * Returns the raw bits, so 65535 comes back as -1 in signed form.
     */
    @InlineOnly
    private static final short toShort(short value) {
        return value;
    }

    /**
     * Drops the high 8 bits, the same way toByte does.
     */
    @InlineOnly
    private static final byte toUByte(short value) {
        return UByte.constructor_impl((byte) value);
    }

    @InlineOnly
    private static final int toUInt(short value) {
        return UInt.constructor_impl(value & 65535);
    }

    @InlineOnly
    private static final long toULong(short value) {
        return ULongKt.constructor_impl(value & 65535);
    }

    @InlineOnly
    private static final short toUShort(short value) {
        return value;
    }

    @InlineOnly
    private static final short xor(short value, short other) {
        return constructor_impl((short) (value ^ other));
    }

    /**
     * Casts without a check, so an argument that is not a UShort throws ClassCastException; the
     * order matches the masked comparisons above.
     */
    @Override
    public int compareTo(Object other) {
        short otherData = ((UShort) other).unbox_impl();
        return Intrinsics.compare(unbox_impl() & 65535, otherData & 65535);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.data, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.data);
    }

    /**
     * Creates a new object on each call, so two boxes of one value compare equal through equals
     * but are not the same reference.
     */
    public static final UShort box_impl(short v) {
        return new UShort(v);
    }

    /**
     * Uses the sign-extended short, so 65535 hashes to -1; equal raw bits still give equal hashes.
     */
    public static int hashCode_impl(short s) {
        return s;
    }

    /**
     * Prints the unsigned value, so raw -1 prints as 65535.
     */
    @NotNull
    public static String toString_impl(short value) {
        return String.valueOf(value & 65535);
    }

    @Override
    @NotNull
    public String toString() {
        return toString_impl(this.data);
    }

    /**
     * Has no members; the public marker constructor only calls the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
