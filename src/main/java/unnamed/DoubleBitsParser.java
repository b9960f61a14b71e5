/*
 * Turns the parsed parts of a decimal or hex floating-point literal into the raw IEEE 754 bits of
 * a double. It tries DoubleMath's fast conversion first and reparses the original characters with
 * Double.parseDouble only when that conversion returns NaN.
 */
package unnamed;

final class DoubleBitsParser extends BitsValueParser {
    public DoubleBitsParser() {
    }

    @Override 
    long valueOfDecimalLiteral(final CharSequence source, final int start, final int end, final boolean negative, final long significand, final int exponent, final boolean truncated, final int truncatedExponent) {
        double r = DoubleMath.tryDecimalToDouble(negative, significand, exponent, truncated, truncatedExponent);
        // Fall back to the JDK parser when the fast path gives up
        if (Double.isNaN(r)) {
            r = Double.parseDouble(source.subSequence(start, end).toString());
        }

        // Raw bits keep the exact pattern; for example, 1.0 becomes 0x3FF0000000000000.
        return Double.doubleToRawLongBits(r);
    }

    @Override 
    long valueOfHexLiteral(final CharSequence source, final int start, final int end, final boolean negative, final long significand, final int exponent, final boolean truncated, final int truncatedExponent) {
        double r = DoubleMath.tryHexToDouble(negative, significand, exponent, truncated, truncatedExponent);
        // Double.parseDouble also accepts hexadecimal floating-point text, so the same fallback
        // applies here.
        if (Double.isNaN(r)) {
            r = Double.parseDouble(source.subSequence(start, end).toString());
        }

        return Double.doubleToRawLongBits(r);
    }

    @Override 
    long nan() {
        return Double.doubleToRawLongBits(Double.NaN);
    }

    @Override 
    long negativeInfinity() {
        return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
    }

    @Override 
    long positiveInfinity() {
        return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
    }
}
