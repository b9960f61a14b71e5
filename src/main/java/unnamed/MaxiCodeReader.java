/*
 * Decodes a MaxiCode symbol from a bit matrix: the parser reads the raw codewords, Reed-Solomon
 * correction runs in place on the primary block and then on the secondary block, and the corrected
 * data codewords are joined and handed to the bit stream parser. The primary block is corrected
 * first because its first codeword carries the mode that picks the secondary layout.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class MaxiCodeReader {
  private static final int MODE_ALL = 0;
  private static final int MODE_ODD = 1;
  private static final int MODE_EVEN = 2;

  private final ReedSolomonDecoder decoder;

  public MaxiCodeReader() {
    decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD);
  }

  /**
   * Corrects one block of codewordBytes in place from start; ODD and EVEN modes each work on every
   * other codeword, and only data codewords are written back.
   */
  private void correctErrors(final byte[] codewordBytes, final int start, final int dataCodewords,
      final int ecCodewords, final int mode) throws ChecksumException {
    int codewords = dataCodewords + ecCodewords;

    // in EVEN or ODD mode only half the codewords
    int divisor = mode == MODE_ALL ? 1 : 2;

    int[] codewordsInts = new int[codewords / divisor];
    for (int i = 0; i < codewords; i++) {
      // MODE_ODD keeps even offsets (0, 2, ...) and MODE_EVEN odd ones, so the 84+40 block splits
      // into two halves of 62 ints with 20 check symbols each.
      if (mode == MODE_ALL || i % 2 == (mode - 1)) {
        codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
      }
    }
    try {
      decoder.decode(codewordsInts, ecCodewords / divisor);
    } catch (final ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    // Copy back into array of bytes -- only need to worry about the bytes that were data
    // We don't care about errors in the error-correction codewords
    for (int i = 0; i < dataCodewords; i++) {
      if (mode == MODE_ALL || i % 2 == (mode - 1)) {
        codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
      }
    }
  }

  public DecoderResult decode(final BitMatrix image) throws ChecksumException, FormatException {
    return decode(image, null);
  }

  public DecoderResult decode(final BitMatrix image, final Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {

    BitMatrixParser decoder = new BitMatrixParser(image);
    byte[] codewords = decoder.readCodewords();

    // Separate into data bytes and Reed-Solomon error codewords
    // Put them in the right order too
    correctErrors(codewords, 0, 10, 10, MODE_ALL);
    // The mode is the low four bits of the first corrected codeword, and only modes 2 to 5 are
    // accepted.
    int mode = codewords[0] & 0x0F;
    final byte[] datawords;

    switch (mode) {
      case 2: case 3: case 4:
        correctErrors(codewords, 20, 84, 40, MODE_ODD);
        correctErrors(codewords, 20, 84, 40, MODE_EVEN);
        datawords = new byte[94];
        break;
      case 5:
        correctErrors(codewords, 20, 68, 56, MODE_ODD);
        correctErrors(codewords, 20, 68, 56, MODE_EVEN);
        datawords = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }

    // Codewords 10 to 19 hold primary check symbols and are skipped: for modes 2 to 4, 10 primary
    // plus 84 secondary data bytes give 94, and for mode 5, 10 plus 68 give 78.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

    return DecodedBitStreamParser.decode(datawords, mode);
  }
}
