/*
 * Decodes a QR symbol from a square module grid: format information, version and the raw data
 * codewords. Format and version results are cached in fields, and reset clears them and sets
 * whether reads transpose coordinates. readCodewords reads format and version, unmasks the grid in
 * place, then walks two-column strips in a zigzag, skipping function-pattern modules and packing
 * the remaining modules into bytes. mirror transposes the grid itself.
 */
package unnamed;

import com.google.zxing.FormatException;

final class BitMatrixParser {
    private final BitMatrix bitMatrix;
    /**
     * Cached results of readFormatInformation and readVersion; reset sets both back to null so the
     * next call reads the grid again.
     */
    private QrFormatInfo formatInfo;
    /**
     * When true, readBit swaps the two coordinates, so every format and version read sees the
     * symbol transposed.
     */
    private boolean mirrored;
    private QrVersion version;

    BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // The dimension must be at least 21 and one more than a multiple of 4
        if (dimension < 21 || (dimension & 3) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.bitMatrix = bitMatrix;
    }

    /**
     * Appends one module as the new lowest bit: the accumulator shifts left and gets 1 when the
     * module is set, so 0b101 plus a dark module gives 0b1011.
     */
    private int readBit(int i, int j, int bitIndex) {
        boolean z = this.mirrored;
        boolean z2 = true;
        if (!z ? !this.bitMatrix.get(i, j) : !this.bitMatrix.get(j, i)) {
            z2 = false;
        }
        if (z2) {
            return (bitIndex << 1) | 1;
        }
        return bitIndex << 1;
    }

    void mirror() {
        for (int x = 0; x < this.bitMatrix.getWidth(); x++) {
            for (int y = x + 1; y < this.bitMatrix.getHeight(); y++) {
                // Flipping both cells of a differing pair swaps their values, so after the loop
                // the grid equals its own transpose of the original.
                if (this.bitMatrix.get(x, y) != this.bitMatrix.get(y, x)) {
                    this.bitMatrix.flip(y, x);
                    this.bitMatrix.flip(x, y);
                }
            }
        }
    }

    byte[] readCodewords() throws FormatException {
        int currentByte = 0;
        QrFormatInfo formatInfo = readFormatInformation();
        QrVersion version = readVersion();
        DataMask dataMask = DataMask.forReference(formatInfo.getMask());
        int dimension = this.bitMatrix.getHeight();
        dataMask.unmaskBitMatrix(this.bitMatrix, dimension);
        BitMatrix functionPattern = version.buildFunctionPattern();
        byte[] result = new byte[version.getTotalCodewords()];
        int readingUp = 1;
        int offset = dimension - 1;
        int bitsRead = 0;
        int readCode = 0;
        // For dimension 21, j takes 20, 18, ..., 8, then 6 becomes 5, then 3 and 1, so the last
        // pair is columns 1 and 0.
        for (int j = offset; j > 0; j -= 2) {
            // Skip the vertical timing pattern column
            if (j == 6) {
                j--;
            }
            for (int count = 0; count < dimension; count++) {
                // readingUp starts at 1, so the first strip goes from the bottom row upward and
                // each later strip reverses direction.
                int i = readingUp != 0 ? offset - count : count;
                for (int col = 0; col < 2; col++) {
                    if (!functionPattern.get(j - col, i)) {
                        bitsRead++;
                        readCode <<= 1;
                        if (this.bitMatrix.get(j - col, i)) {
                            readCode |= 1;
                        }
                        // Bits are packed most significant first; any fewer than 8 bits left at
                        // the end are never stored.
                        if (bitsRead == 8) {
                            result[currentByte] = (byte) readCode;
                            currentByte++;
                            bitsRead = 0;
                            readCode = 0;
                        }
                    }
                }
            }
            readingUp ^= 1;
        }
        // A grid that yields a different number of whole bytes than the version expects is
        // rejected.
        if (currentByte != version.getTotalCodewords()) {
            throw FormatException.getFormatInstance();
        }
        return result;
    }

    QrFormatInfo readFormatInformation() throws FormatException {
        QrFormatInfo qrFormatInfo = this.formatInfo;
        if (qrFormatInfo != null) {
            return qrFormatInfo;
        }
        int formatInfoBits1 = 0;
        for (int i = 0; i < 6; i++) {
            formatInfoBits1 = readBit(i, 8, formatInfoBits1);
        }
        // The first copy takes 15 bits: six along one axis, three around the corner, then six back
        // along the other axis.
        int formatInfoBits12 = readBit(8, 7, readBit(8, 8, readBit(7, 8, formatInfoBits1)));
        for (int j = 5; j >= 0; j--) {
            formatInfoBits12 = readBit(8, j, formatInfoBits12);
        }
        int dimension = this.bitMatrix.getHeight();
        int maxJ = dimension - 7;
        int formatInfoBits2 = 0;
        // The second copy takes 7 bits along row 8 from the far edge, then 8 bits down column 8
        // near the other edge.
        for (int j2 = dimension - 1; j2 >= maxJ; j2--) {
            formatInfoBits2 = readBit(8, j2, formatInfoBits2);
        }
        int i2 = dimension - 8;
        for (int i3 = i2; i3 < dimension; i3++) {
            formatInfoBits2 = readBit(i3, 8, formatInfoBits2);
        }
        // Both 15-bit copies go to the decoder together; a null result means neither could be
        // decoded.
        this.formatInfo = QrFormatInfo.decodeFormatInfo(formatInfoBits12, formatInfoBits2);
        QrFormatInfo qrFormatInfo2 = this.formatInfo;
        if (qrFormatInfo2 != null) {
            return qrFormatInfo2;
        }
        throw FormatException.getFormatInstance();
    }

    QrVersion readVersion() throws FormatException {
        QrVersion qVersion = this.version;
        if (qVersion != null) {
            return qVersion;
        }
        int dimension = this.bitMatrix.getHeight();
        // Dimension 21 gives 1, and dimension 45 gives (45 - 17) / 4 = 7.
        int baseVersion = (dimension - 17) / 4;
        // Versions up to 6 carry no version block, so the number comes from the size alone.
        if (baseVersion <= 6) {
            return QrVersion.getVersionForNumber(baseVersion);
        }
        int maxI = dimension - 11;
        int versionBits = 0;
        // Reads 18 bits from a 6 by 3 block, for example x = 36 down to 34 at each y from 5 to 0
        // when the dimension is 45.
        for (int baseVersion2 = 5; baseVersion2 >= 0; baseVersion2--) {
            for (int maxI2 = dimension - 9; maxI2 >= maxI; maxI2--) {
                versionBits = readBit(maxI2, baseVersion2, versionBits);
            }
        }
        QrVersion theParsedVersion2 = QrVersion.decodeVersionInformation(versionBits);
        if (theParsedVersion2 != null && theParsedVersion2.getDimensionForVersion() == dimension) {
            this.version = theParsedVersion2;
            return theParsedVersion2;
        }
        // The same block is read again with coordinates swapped, and a decoded version is only
        // accepted when its dimension matches the grid.
        int versionBits2 = 0;
        for (int baseVersion3 = 5; baseVersion3 >= 0; baseVersion3--) {
            for (int maxI3 = dimension - 9; maxI3 >= maxI; maxI3--) {
                versionBits2 = readBit(baseVersion3, maxI3, versionBits2);
            }
        }
        QrVersion theParsedVersion3 = QrVersion.decodeVersionInformation(versionBits2);
        if (theParsedVersion3 != null && theParsedVersion3.getDimensionForVersion() == dimension) {
            this.version = theParsedVersion3;
            return theParsedVersion3;
        }
        throw FormatException.getFormatInstance();
    }

    /**
     * Does nothing until format information has been read; otherwise it applies that format's data
     * mask to the grid in place.
     */
    void unmask() {
        QrFormatInfo qrFormatInfo = this.formatInfo;
        if (qrFormatInfo == null) {
            return;
        }
        DataMask dataMask = DataMask.forReference(qrFormatInfo.getMask());
        int dimension = this.bitMatrix.getHeight();
        dataMask.unmaskBitMatrix(this.bitMatrix, dimension);
    }

    void reset(boolean mirror) {
        this.version = null;
        this.formatInfo = null;
        this.mirrored = mirror;
    }
}
