/*
 * Decodes one row of a Code 39 barcode. decodeRow first locates a start '*' with
 * findAsteriskPattern. It then reads nine bar and space widths per character, turns them into a
 * wide/narrow bitmask with toNarrowWidePattern, and maps that mask to a character with
 * patternToChar until the stop '*' appears. After that it can verify and strip a modulo 43 check
 * character and, in extended mode, expand escape pairs with decodeExtendedCode. The counters and
 * decodedChars fields are reused, and each decodeRow call resets them.
 */
package unnamed;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends OneDReader {
    static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%";
    private static final char[] ALPHABET_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".toCharArray();
    /**
     * Nine-bit masks in ALPHABET order; patternToChar returns the character at the index whose
     * mask equals the read pattern.
     */
    static final int[] CHARACTER_ENCODINGS = {52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 148, 168, 162, 138, 42};
    /**
     * Set in the static block from index 39, which is the position of '*' in ALPHABET.
     */
    private static final int ASTERISK_ENCODING;
    private final boolean extendedMode;
    private final int[] counters;
    private final StringBuilder decodedChars;
    private final boolean usingCheckDigit;

    /**
     * Defaults to no check digit and no extended decoding.
     */
    public Code39Reader() {
        this(false);
    }

    /**
     * Expands escape pairs led by '+', '$', '%' or '/' and copies all other characters unchanged;
     * a second character outside the accepted range throws FormatException. For example, '%A'
     * gives 65 - 38 = 27, '$A' gives 65 - 64 = 1, and '+A' gives 65 + 32 = 97.
     */
    private static String decodeExtendedCode(CharSequence extendedCode) throws FormatException {
        char cCharAt;
        int length = extendedCode.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        while (i < length) {
            char cCharAt2 = extendedCode.charAt(i);
            if (cCharAt2 != '+' && cCharAt2 != '$' && cCharAt2 != '%' && cCharAt2 != '/') {
                cCharAt = cCharAt2;
            } else {
                // The escape consumes the next character, so the outer i++ then moves past both.
                i++;
                char cCharAt3 = extendedCode.charAt(i);
                if (cCharAt2 != '$') {
                    if (cCharAt2 == '%') {
                        if (cCharAt3 < 'A' || cCharAt3 > 'E') {
                            if (cCharAt3 < 'F' || cCharAt3 > 'W') {
                                throw FormatException.getFormatInstance();
                            }
                            cCharAt = (char) (cCharAt3 - 11);
                        } else {
                            cCharAt = (char) (cCharAt3 - '&');
                        }
                    } else if (cCharAt2 != '+') {
                        if (cCharAt2 == '/') {
                            if (cCharAt3 < 'A' || cCharAt3 > 'O') {
                                if (cCharAt3 != 'Z') {
                                    throw FormatException.getFormatInstance();
                                }
                                cCharAt = ':';
                            } else {
                                cCharAt = (char) (cCharAt3 - ' ');
                            }
                        } else {
                            cCharAt = '\0';
                        }
                    } else if (cCharAt3 >= 'A' && cCharAt3 <= 'Z') {
                        cCharAt = (char) (cCharAt3 + ' ');
                    } else {
                        throw FormatException.getFormatInstance();
                    }
                } else if (cCharAt3 >= 'A' && cCharAt3 <= 'Z') {
                    cCharAt = (char) (cCharAt3 - '@');
                } else {
                    throw FormatException.getFormatInstance();
                }
            }
            sb.append(cCharAt);
            i++;
        }
        return sb.toString();
    }

    /**
     * Slides a window of nine runs along the row, starting at its first bar. It returns the start
     * and end offsets of the first window that encodes '*' and has unset bits for half its width
     * before it. Throws NotFoundException if the row ends first.
     */
    private static int[] findAsteriskPattern(BitArray row, int[] counters) throws NotFoundException {
        int size = row.getSize();
        int nextSet = row.getNextSet(0);
        int length = counters.length;
        int i = nextSet;
        boolean z = false;
        int i2 = 0;
        while (true) {
            if (nextSet >= size) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The bit matches the colour of the current run (black while z is false), so that run
            // grows.
            if ((row.get(nextSet)) ^ z) {
                counters[i2] = counters[i2] + 1;
            } else {
                int i3 = length - 1;
                if (i2 == i3) {
                    if (toNarrowWidePattern(counters) == ASTERISK_ENCODING) {
                        if (row.isRange(Math.max(0, i - ((nextSet - i) / 2)), i, false)) {
                            return new int[]{i, nextSet};
                        }
                    }
                    // Slides by one bar and space: the start moves past runs 0 and 1, runs 2-8
                    // shift down to 0-6, and the new run starts at index 7.
                    i += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, length - 2);
                    counters[length - 2] = 0;
                    counters[i3] = 0;
                    i2--;
                } else {
                    i2++;
                }
                counters[i2] = 1;
                z = !z;
            }
            nextSet++;
        }
    }

    private static char patternToChar(int pattern) throws NotFoundException {
        int i = 0;
        while (true) {
            int[] iArr = CHARACTER_ENCODINGS;
            if (i < iArr.length) {
                if (iArr[i] == pattern) {
                    return ALPHABET_CHARS[i];
                }
                i++;
            } else {
                throw NotFoundException.getNotFoundInstance();
            }
        }
    }

    /**
     * Tries thresholds in increasing order, each one the smallest width above the last, until
     * exactly three widths exceed it; fewer than three gives -1. Each of the three wide widths
     * must be under half their total, and each wide index i sets bit 8 - i. Example:
     * {1,1,3,1,3,1,1,3,1} has threshold 1 and wide indices 2, 4 and 7 with a total of 9, so the
     * mask is 64 + 16 + 2 = 82.
     */
    private static int toNarrowWidePattern(int[] counters) {
        int length = counters.length;
        int i2 = 0;
        while (true) {
            int i3 = Integer.MAX_VALUE;
            for (int i4 : counters) {
                if (i4 < i3 && i4 > i2) {
                    i3 = i4;
                }
            }
            int i5 = 0;
            int i6 = 0;
            int i7 = 0;
            for (int i8 = 0; i8 < length; i8++) {
                int i9 = counters[i8];
                if (i9 > i3) {
                    i6 |= 1 << ((length - 1) - i8);
                    i5++;
                    i7 += i9;
                }
            }
            if (i5 == 3) {
                for (int i10 = 0; i10 < length && i5 > 0; i10++) {
                    int i11 = counters[i10];
                    if (i11 > i3) {
                        i5--;
                        if (i11 * 2 >= i7) {
                            return -1;
                        }
                    }
                }
                return i6;
            }
            if (i5 <= 3) {
                return -1;
            }
            i2 = i3;
        }
    }

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int nextSet;
        int[] iArr = this.counters;
        Arrays.fill(iArr, 0);
        StringBuilder sb = this.decodedChars;
        sb.setLength(0);
        // Returns the offsets of the start character; decoding begins at the first bar after it.
        int[] asteriskPattern = findAsteriskPattern(row, iArr);
        int nextSet2 = row.getNextSet(asteriskPattern[1]);
        int size = row.getSize();
        while (true) {
            OneDReader.recordPattern(row, nextSet2, iArr);
            int narrowWidePattern = toNarrowWidePattern(iArr);
            if (narrowWidePattern < 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            char cPatternToChar = patternToChar(narrowWidePattern);
            sb.append(cPatternToChar);
            int i = nextSet2;
            for (int i2 : iArr) {
                i += i2;
            }
            // Moves past the character's nine runs and the white gap after it.
            nextSet = row.getNextSet(i);
            if (cPatternToChar == '*') {
                sb.setLength(sb.length() - 1);
                int length2 = 0;
                for (int i3 : iArr) {
                    length2 += i3;
                }
                // Unless the stop character reaches the end of the row, the white space after it
                // must be at least half its width.
                if (nextSet != size && ((nextSet - nextSet2) - length2) * 2 < length2) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (this.usingCheckDigit) {
                    // The ALPHABET positions of every character but the last are summed modulo 43,
                    // and the result must give the last character; for "AB" that is 10 + 11 = 21,
                    // so the check character must be 'L'.
                    int length3 = sb.length() - 1;
                    int i4 = 0;
                    for (int i5 = 0; i5 < length3; i5++) {
                        i4 += ALPHABET.indexOf(this.decodedChars.charAt(i5));
                    }
                    if (sb.charAt(length3) != ALPHABET_CHARS[i4 % 43]) {
                        throw ChecksumException.getChecksumInstance();
                    }
                    sb.setLength(length3);
                }
                // If nothing is left after dropping the stop and check characters, the row counts
                // as not found.
                if (sb.length() == 0) {
                    throw NotFoundException.getNotFoundInstance();
                }
                String strDecodeExtendedCode = this.extendedMode ? decodeExtendedCode(sb) : sb.toString();
                // The result points mark the centres of the start and stop patterns on this row.
                float f = (asteriskPattern[1] + asteriskPattern[0]) / 2.0f;
                float f2 = rowNumber;
                return new Result(strDecodeExtendedCode, null, new ResultPoint[]{new ResultPoint(f, f2), new ResultPoint(nextSet2 + (length2 / 2.0f), f2)}, BarcodeFormat.CODE_39);
            }
            nextSet2 = nextSet;
        }
    }

    static {
        int[] iArr = CHARACTER_ENCODINGS;
        ASTERISK_ENCODING = iArr[39];
    }

    public Code39Reader(boolean usingCheckDigit) {
        this(usingCheckDigit, false);
    }

    public Code39Reader(boolean usingCheckDigit, boolean extendedMode) {
        this.usingCheckDigit = usingCheckDigit;
        this.extendedMode = extendedMode;
        this.decodedChars = new StringBuilder(20);
        this.counters = new int[9];
    }
}
