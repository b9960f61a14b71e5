/*
 * Decodes a fixed 60-bit information field into a string: a compressed GTIN followed by a
 * compressed weight.
 */
package unnamed;

import com.google.zxing.NotFoundException;

abstract class ExpandedInfoParser extends WeightDecoder {
    private static final int FIRST_OFFSET = 5;
    private static final int SECOND_OFFSET = 15;

    ExpandedInfoParser(BitArray information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException {
        if (getInformation().getSize() != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        encodeCompressedGtin(sb, 5);
        // The weight occupies bits 45 through 59, ending exactly at the 60-bit limit checked
        // above.
        encodeCompressedWeight(sb, 45, 15);
        return sb.toString();
    }
}
