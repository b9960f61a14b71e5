/*
 * Decodes a QR symbol from a square module matrix. The grid is parsed for its version and raw
 * codewords, which are split into blocks. Each block is Reed-Solomon corrected over the codeword
 * field, and the data codewords are joined in block order and passed to the bit stream decoder. A
 * failed correction surfaces as a ChecksumException.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrDecoder {
    private final ErrorCorrector corrector = new ErrorCorrector(GaloisFields.codewordField);

    /**
     * Copies the bytes as unsigned ints, since Java bytes are signed. The corrector gets the
     * number of error-correction codewords (total minus data), and only the first i data values
     * are copied back into b.
     */
    private void correctErrors(byte[] b, int i) throws ChecksumException {
        int[] iArr = new int[b.length];
        for (int i2 = 0; i2 < b.length; i2++) {
            iArr[i2] = b[i2] & 255;
        }
        try {
            this.corrector.decode(iArr, b.length - i);
            for (int i3 = 0; i3 < i; i3++) {
                b[i3] = (byte) iArr[i3];
            }
        } catch (ReedSolomonException unused) {
            throw ChecksumException.getChecksumInstance();
        }
    }

    public DecodeOutcome decode(boolean[][] zArr) throws FormatException, ChecksumException {
        int length = zArr.length;
        ModuleGrid moduleGrid = new ModuleGrid(length);
        for (int i = 0; i < length; i++) {
            for (int i2 = 0; i2 < length; i2++) {
                if (zArr[i][i2]) {
                    // The matrix is indexed [row][column] while set takes (x, y), hence the
                    // swapped order.
                    moduleGrid.set(i2, i);
                }
            }
        }
        return decode(moduleGrid);
    }

    public DecodeOutcome decode(ModuleGrid moduleGrid) throws FormatException, ChecksumException {
        GridParser gridParser = new GridParser(moduleGrid);
        FormatVersion formatVersion = gridParser.parseVersion();
        CodewordBlock[] dataBlocksSplitIntoBlocks = CodewordBlock.splitIntoBlocks(gridParser.parseCodewords(), formatVersion);
        int length = dataBlocksSplitIntoBlocks.length;
        int i = 0;
        for (CodewordBlock dataBlock : dataBlocksSplitIntoBlocks) {
            i += dataBlock.getDataCount();
        }
        // Sized to the total data count, e.g. blocks holding 15 and 16 data codewords give a
        // 31-byte array.
        byte[] bArr = new byte[i];
        int i4 = 0;
        for (int i2 = 0; i2 < length; i2++) {
            CodewordBlock dataBlock2 = dataBlocksSplitIntoBlocks[i2];
            byte[] codewords = dataBlock2.getCodewords();
            int dataCount = dataBlock2.getDataCount();
            correctErrors(codewords, dataCount);
            // blocks are already separated: data codewords are appended in block order
            for (int i3 = 0; i3 < dataCount; i3++) {
                bArr[i4++] = codewords[i3];
            }
        }
        return BitStreamDecoder.decode(bArr);
    }
}
