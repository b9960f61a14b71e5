/*
 * Decodes QR code format information, meaning the error correction level and data mask, from two
 * read copies of the format code. decodeFormatInfo first tries the values as given and, only if
 * that fails, retries with FORMAT_INFO_MASK XORed into both. Each attempt takes an exact table
 * match from either copy, or else the table row nearest by count of differing bits, accepted at up
 * to 3 bits. The constructor then splits the chosen 5-bit value into level bits and mask bits.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Encapsulates a QR Code's format information, including the data mask used and error correction
 * level.
 */
final class QrFormatInfo {

    /**
     * XORed into both inputs only for the second decode attempt, after the unmasked attempt finds
     * no code within 3 bits.
     */
    private static final int FORMAT_INFO_MASK = 0x5412;

    /**
     * Masked format info codes and the format info each one decodes to.
     */
    private static final int[][] FORMAT_INFO_DECODE_LOOKUP = new int[][]{
            {0x5412, 0x00},
            {0x5125, 0x01},
            {0x5E7C, 0x02},
            {0x5B4B, 0x03},
            {0x45F9, 0x04},
            {0x40CE, 0x05},
            {0x4F97, 0x06},
            {0x4AA0, 0x07},
            {0x77C4, 0x08},
            {0x72F3, 0x09},
            {0x7DAA, 0x0A},
            {0x789D, 0x0B},
            {0x662F, 0x0C},
            {0x6318, 0x0D},
            {0x6C41, 0x0E},
            {0x6976, 0x0F},
            {0x1689, 0x10},
            {0x13BE, 0x11},
            {0x1CE7, 0x12},
            {0x19D0, 0x13},
            {0x0762, 0x14},
            {0x0255, 0x15},
            {0x0D0C, 0x16},
            {0x083B, 0x17},
            {0x355F, 0x18},
            {0x3068, 0x19},
            {0x3F31, 0x1A},
            {0x3A06, 0x1B},
            {0x24B4, 0x1C},
            {0x2183, 0x1D},
            {0x2EDA, 0x1E},
            {0x2BED, 0x1F},
    };

    /**
     * Number of set bits for each 4-bit value, indexed 0 to 15; for example index 11 (binary 1011)
     * holds 3.
     */
    private static final int[] BITS_SET_IN_HALF_BYTE = new int[]{
            0, 1, 1, 2, 1, 2, 2, 3, 1, 2, 2, 3, 2, 3, 3, 4};

    private final ErrorCorrectionLevel errorCorrectionLevel;
    private final byte mask;

    /**
     * Takes a value from 0 to 31. For 0x1D (binary 11101), the level bits are 11 = 3 and the mask
     * is 101 = 5.
     */
    private QrFormatInfo(int formatInfo) {
        // Bits 3,4
        errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x03);
        // Bottom 3 bits
        mask = (byte) (formatInfo & 0x07);
    }

    /**
     * Returns null only when both the unmasked and the masked attempt fail to get within 3 bits of
     * any table code.
     */
    static QrFormatInfo decodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
        QrFormatInfo formatInfo = doDecodeFormatInfo(maskedFormatInfo1, maskedFormatInfo2);
        if (formatInfo != null) {
            return formatInfo;
        }
        // Try again after applying the format info mask
        return doDecodeFormatInfo(maskedFormatInfo1 ^ FORMAT_INFO_MASK, maskedFormatInfo2 ^ FORMAT_INFO_MASK);
    }

    private static QrFormatInfo doDecodeFormatInfo(int
                                                            maskedFormatInfo1, int maskedFormatInfo2) {
        // Find the int in FORMAT_INFO_DECODE_LOOKUP with fewest bits differing
        int bestDifference = Integer.MAX_VALUE;
        // Starts at MAX_VALUE so the first row's distance, at most 32, always replaces it.
        int bestFormatInfo = 0;
        for (int[] decodeInfo : FORMAT_INFO_DECODE_LOOKUP) {
            int targetInfo = decodeInfo[0];
            // An exact match with either copy returns at once, even if an earlier row was already
            // close.
            if (targetInfo == maskedFormatInfo1 || targetInfo == maskedFormatInfo2) {
                // Found an exact match
                return new QrFormatInfo(decodeInfo[1]);
            }
            int bitsDifference = numBitsDiffering(maskedFormatInfo1, targetInfo);
            // Strict less-than keeps the earliest row among ties, so table order breaks ties; e.g.
            // 0x5413 differs from the first row's 0x5412 in 1 bit and decodes to 0x00.
            if (bitsDifference < bestDifference) {
                bestFormatInfo = decodeInfo[1];
                bestDifference = bitsDifference;
            }
            // When both copies are equal, the second distance would repeat the first, so it is
            // skipped.
            if (maskedFormatInfo1 != maskedFormatInfo2) {
                // also try the other option
                bitsDifference = numBitsDiffering(maskedFormatInfo2, targetInfo);
                if (bitsDifference < bestDifference) {
                    bestFormatInfo = decodeInfo[1];
                    bestDifference = bitsDifference;
                }
            }
        }
        // Accept the closest code only if at most 3 bits differ
        if (bestDifference <= 3) {
            return new QrFormatInfo(bestFormatInfo);
        }
        // Null tells decodeFormatInfo to try the masked variant, or to give up if this already was
        // it.
        return null;
    }

    /**
     * Counts the set bits of a XOR b by summing the half-byte table over all eight 4-bit groups.
     * Example: 0x5412 and 0x5125 XOR to 0x0537, whose groups hold 0+2+2+3 = 7 bits.
     */
    static int numBitsDiffering(int a, int b) {
        int diff = a ^ b;
        return BITS_SET_IN_HALF_BYTE[diff & 0x0F] + BITS_SET_IN_HALF_BYTE[(diff >>> 4) & 0x0F] +
                BITS_SET_IN_HALF_BYTE[(diff >>> 8) & 0x0F] +
                BITS_SET_IN_HALF_BYTE[(diff >>> 12) & 0x0F] +
                BITS_SET_IN_HALF_BYTE[(diff >>> 16) & 0x0F] +
                BITS_SET_IN_HALF_BYTE[(diff >>> 20) & 0x0F] +
                BITS_SET_IN_HALF_BYTE[(diff >>> 24) & 0x0F] +
                BITS_SET_IN_HALF_BYTE[(diff >>> 28) & 0x0F];
    }

    byte getMask() {
        return mask;
    }

    ErrorCorrectionLevel getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QrFormatInfo)) {
            return false;
        }
        QrFormatInfo other = (QrFormatInfo) o;
        // Only level and mask are compared, matching the two fields that hashCode combines.
        return errorCorrectionLevel == other.errorCorrectionLevel && mask == other.mask;
    }

    @Override
    public int hashCode() {
        // The level ordinal is shifted past the 3 mask bits, so distinct level and mask pairs give
        // distinct hashes; ordinal 2 with mask 5 gives 16 | 5 = 21.
        return (errorCorrectionLevel.ordinal() << 3) | mask;
    }

}
