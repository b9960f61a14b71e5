/*
 * Formats a float as decimal text in a per-instance byte buffer, then returns it as a String or
 * appends it to an Appendable. classify splits the IEEE 754 bits and returns zero, infinity and
 * NaN as kinds written as literals. It sends other finite values to toDecimal directly when they
 * are whole numbers exactly held by the significand, and otherwise through computeDecimal, which
 * picks a decimal significand using DecimalMath tables and wide multiplication. toDecimal chooses
 * plain, leading-zero or E-notation layout by the decimal exponent. Each public call makes a fresh
 * instance because buffer and position are per-call state.
 */
package unnamed;

import java.io.IOException;

public final class FloatToDecimal {

    private static final int EXPONENT_WIDTH = 8;

    static final int NEG_EXP_LIMIT = -45;

    static final int MIN_EXP_OFFSET = -44;

    static final int PRECISION_BITS = 24;

    static final int MIN_EXPONENT = -149;

    static final int DECIMAL_THRESHOLD = 104;

    static final int SCALE_SHIFT = 8;

    static final int MAX_DIGITS_SHORT = 39;

    private static final int IMPLICIT_BIT = 1 << (PRECISION_BITS - 1);

    private static final int BYTE_MASK = (1 << Byte.SIZE) - 1;

    private static final int MANTISSA_MASK = IMPLICIT_BIT - 1;

    private static final long UINT_MASK = 0xFFFFFFFFL;

    private static final int LOW_28_MASK = (1 << 28) - 1;

    static final int SHIFT_MARGIN = 31;

    static final int DIGIT_BITS = 9;

    public static final int MAX_CHARS = 15;

    private static final int KIND_NORMAL = 0;
    private static final int KIND_POS_ZERO = 1;
    private static final int KIND_NEG_ZERO = 2;
    private static final int KIND_POS_INF = 3;
    private static final int KIND_NEG_INF = 4;
    private static final int KIND_NAN = 5;

    private final byte[] buffer = new byte[MAX_CHARS];
    /**
     * Index of the last byte written; classify resets it to -1, and every append pre-increments
     * it.
     */
    private int position;

    private FloatToDecimal() {
    }

    private void appendByte(int b) {
        buffer[++position] = (byte) b;
    }

    private void appendDigit(int d) {
        buffer[++position] = (byte) ('0' + d);
    }

    private String buildString() {
        // The bytes are ASCII, so this constructor with a zero high byte maps each byte straight
        // to a char.
        return new String(buffer, 0, 0, position + 1);
    }

    public static Appendable appendTo(float value, Appendable appendable) throws IOException {
        FloatToDecimal fp = new FloatToDecimal();
        return fp.appendFloat(value, appendable);
    }

    public static String toString(float value) {
        FloatToDecimal fp = new FloatToDecimal();
        return fp.formatFloat(value);
    }

    private Appendable appendFloat(float value, Appendable sb) throws IOException {
        switch (classify(value)) {
            case KIND_POS_ZERO: return sb.append("0.0");
            case KIND_NEG_ZERO: return sb.append("-0.0");
            case KIND_POS_INF: return sb.append("Infinity");
            case KIND_NEG_INF: return sb.append("-Infinity");
            case KIND_NAN: return sb.append("NaN");
            default:
                // classify has already filled buffer for a normal value, so its position + 1 bytes
                // are copied out as chars.
                int n = position + 1;
                char[] chars = new char[n];
                for (int i = 0; i < n; i++) chars[i] = (char) buffer[i];
                // StringBuilder and StringBuffer take the char array in one call; any other
                // Appendable gets one char at a time.
                if (sb instanceof StringBuilder) {
                    return ((StringBuilder) sb).append(chars);
                } else if (sb instanceof StringBuffer) {
                    return ((StringBuffer) sb).append(chars);
                } else {
                    for (char c : chars) sb.append(c);
                    return sb;
                }
        }
    }

    private String formatFloat(float value) {
        switch (classify(value)) {
            case KIND_POS_ZERO: return "0.0";
            case KIND_NEG_ZERO: return "-0.0";
            case KIND_POS_INF: return "Infinity";
            case KIND_NEG_INF: return "-Infinity";
            case KIND_NAN: return "NaN";
            default: return buildString();
        }
    }

    private int classify(float value) {
        int bits = Float.floatToRawIntBits(value);
        int fraction = bits & MANTISSA_MASK;
        int expBits = (bits >>> (PRECISION_BITS - 1)) & ((1 << EXPONENT_WIDTH) - 1);

        if (expBits == (1 << EXPONENT_WIDTH) - 1) {
            if (fraction != 0) return KIND_NAN;
            return bits > 0 ? KIND_POS_INF : KIND_NEG_INF;
        }

        position = -1;
        if (bits < 0) appendByte('-');

        if (expBits != 0) {
            // The value equals mantissa * 2^-shift; with 3.0f, expBits is 128, so shift is 22 and
            // mantissa >> 22 is 3, which shifts back exactly, so toDecimal(3, 0) runs.
            int shift = 1 - MIN_EXPONENT - expBits;
            int mantissa = fraction | IMPLICIT_BIT;
            if (shift > 0 & shift < PRECISION_BITS) {
                int intVal = mantissa >> shift;
                if (intVal << shift == mantissa) {
                    return toDecimal(intVal, 0);
                }
            }
            return computeDecimal(-shift, mantissa, 0);
        }

        if (fraction != 0) {
            // Very small subnormal significands are scaled by ten, and off = -1 lowers the decimal
            // exponent to match on computeDecimal's last two paths.
            if (fraction < 8) {
                return computeDecimal(MIN_EXPONENT, fraction * 10, -1);
            }
            return computeDecimal(MIN_EXPONENT, fraction, 0);
        }

        return bits == 0 ? KIND_POS_ZERO : KIND_NEG_ZERO;
    }

    private int toDecimal(int intValue, int scale) {
        // Estimates the digit count from the bit length and corrects it by one when intValue
        // reaches the next power of ten; for 3 this gives precision 1.
        int precision = DecimalMath.floorLog10Pow2(Integer.SIZE - Integer.numberOfLeadingZeros(intValue));
        if (intValue >= DecimalMath.pow10(precision)) precision++;

        // Pads the value to nine digits, so 3 becomes 300000000 with exp 1, digits 3 and remaining
        // 0, the eight digits after the first.
        int m2 = intValue * (int) DecimalMath.pow10(DIGIT_BITS - precision);
        int exp = scale + precision;
        // digits = m2 / 100_000_000
        int digits = (int) (m2 * 1441151881L >>> 57);
        int remaining = m2 - 100_000_000 * digits;

        // exp 1 to 7 prints plainly, -2 to 0 as "0." plus -exp zeros, and anything else as d.ddd
        // with exponent exp - 1.
        return (exp > 0 && exp <= 7) ?
            appendWholeAndFraction(digits, remaining, exp) :
            (-3 < exp && exp <= 0) ?
                appendLeadingZeroFraction(digits, remaining, exp) :
                appendScientific(digits, remaining, exp);
    }

    private int appendWholeAndFraction(int digits, int remaining, int exp) {
        appendDigit(digits);
        // Each step multiplies the fixed-point fraction by ten; bits above 28 give the next digit
        // and the low 28 bits carry on.
        int frac = pow5Bits(remaining);
        int z = 1;
        // The first exp - 1 fraction digits go before the point, so all eight digits after the
        // leading one are written in total.
        for (; z < exp; z++) {
            int f = frac * 10;
            frac = f & LOW_28_MASK;
            appendDigit(f >>> 28);
        }
        appendByte('.');
        for (; z <= 8; z++) {
            int f = frac * 10;
            frac = f & LOW_28_MASK;
            appendDigit(f >>> 28);
        }
        trimTrailingZeros();
        return 0;
    }

    private int appendLeadingZeroFraction(int digits, int remaining, int exp) {
        appendDigit(0);
        appendByte('.');
        for (; exp < 0; exp++) appendDigit(0);
        appendDigit(digits);
        appendFractionDigits(remaining);
        trimTrailingZeros();
        return 0;
    }

    private int appendScientific(int digits, int remaining, int exp) {
        appendDigit(digits);
        appendByte('.');
        appendFractionDigits(remaining);
        trimTrailingZeros();
        appendExponent(exp - 1);
        return 0;
    }

    private int computeDecimal(int exp, int m2, int off) {
        // An odd m2 adds one to each bound test below, turning a <= into a strict <.
        int type1 = m2 & 1;
        long m4 = m2 << 2;
        long m4Upper = m4 + 2L;

        // The lower bound is half as far away, m4 - 1 instead of m4 - 2, only when m2 is exactly
        // IMPLICIT_BIT above the minimum exponent.
        boolean exBias = (m2 != IMPLICIT_BIT) | (exp == MIN_EXPONENT);
        long mv = m4 - (exBias ? 2 : 1);
        int shift = exBias ? DecimalMath.floorLog10Pow2(exp) : DecimalMath.floorLog10ThreeQuartersPow2(exp);
        long factor = 1L + DecimalMath.pow10Significand(shift);
        int shiftI = exp + DecimalMath.floorLog2Pow10(-shift) + (SHIFT_MARGIN + 2);

        // Scales m4 and both bounds by the same power-of-ten factor; shift is the resulting
        // decimal exponent.
        int m4H = multiplyHigh(factor, m4 << shiftI);
        int mvHigh = multiplyHigh(factor, mv << shiftI);
        int mvLow = multiplyHigh(factor, m4Upper << shiftI);

        int state = m4H >> 2;
        // With at least three digits, two candidates ten apart are tried first; if exactly one
        // lies inside the bounds it is taken.
        if (state >= 100) {
            int tmp = (int) (state * 1717986919L >>> 34) * 10;
            int tmpUpper = tmp + 10;
            boolean b1 = mvHigh + type1 <= tmp << 2;
            boolean b2 = (tmpUpper << 2) + type1 <= mvLow;
            if (b1 != b2) {
                int digit = b1 ? tmp : tmpUpper;
                return toDecimal(digit, shift);
            }
        }

        int next = state + 1;
        // b1 tests whether state is inside the lower bound and b2 whether next is inside the upper
        // bound; exactly one true picks that candidate.
        boolean b1 = mvHigh + type1 <= state << 2;
        boolean b2 = (next << 2) + type1 <= mvLow;

        if (b1 != b2) {
            int digit = b1 ? state : next;
            return toDecimal(digit, shift + off);
        }

        // Both or neither fit, so the midpoint 2 * (state + next) on the m4H scale decides: above
        // it picks next, and a tie picks next only when state is odd, leaving an even result.
        int lowerBound = m4H - (state + next << 1);
        return toDecimal(lowerBound >= 0 && (lowerBound != 0 || (state & 1) != 0) ? next : state, shift + off);
    }

    // High part of the product; its lowest bit is also set when any of the low 32 bits is set
    private static int multiplyHigh(long a, long b) {
        long product = DecimalMath.multiplyHighBits(a, b);
        return (int) ((product & UINT_MASK) + UINT_MASK >>> 32 | product >>> 31);
    }

    // 8-digit value as a fraction in 28-bit fixed point
    private int pow5Bits(int e) {
        return (int) (DecimalMath.multiplyHighBits((long) (e + 1) << 28, 193428131138340668L) >>> 20) - 1;
    }

    private void appendFractionDigits(int remaining) {
        int frac = pow5Bits(remaining);
        for (int z = 0; z < 8; z++) {
            int f = frac * 10;
            frac = f & LOW_28_MASK;
            appendDigit(f >>> 28);
        }
    }

    private void appendExponent(int exp) {
        appendByte('E');
        if (exp < 0) {
            appendByte('-');
            exp = -exp;
        }
        if (exp < 10) {
            appendDigit(exp);
        } else {
            // Splits a two-digit exponent into a tens digit q and a units digit exp - q * 10.
            int q = (exp * 103) >>> 10;
            appendDigit(q);
            appendDigit(exp - q * 10);
        }
    }

    private void trimTrailingZeros() {
        // Drops trailing zeros, and if that exposes the point, steps forward again to keep one
        // zero, so "3.00000000" ends as "3.0".
        while (buffer[position] == '0') {
            position--;
        }
        if (buffer[position] == '.') {
            position++;
        }
    }
}
