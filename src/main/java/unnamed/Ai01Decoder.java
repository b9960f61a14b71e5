/*
 * Turns an 84-bit expanded-barcode payload into bracketed text. The base class's
 * encodeCompressedGtin is called at bit 8 and encodeCompressedWeight at bit 48 with 20 bits, then
 * an optional 16-bit date is read at bit 68. The weight hooks split a weight: appendWeight puts
 * its hundred-thousands digit after firstAIdigits in brackets, and weightRemainder returns the
 * lower five digits.
 */
package unnamed;

import com.google.zxing.NotFoundException;

final class Ai01Decoder extends AbstractExpandedDecoder {

    private static final int HEADER_SIZE = 8;

    private static final int WEIGHT_SIZE = 20;

    private static final int DATE_SIZE = 16;

    private final String dateCode;
    private final String firstAIdigits;

    Ai01Decoder(BitStreamReader bitStreamReader, String firstAIdigits, String dateCode) {
        super(bitStreamReader);
        this.dateCode = dateCode;
        this.firstAIdigits = firstAIdigits;
    }

    private void appendDate(StringBuilder buff, int currentPos) {
        int numericDate = getGeneralDecoder().extractNumericValueFromBitArray(currentPos, DATE_SIZE);

        // 38400 means no date is encoded
        if (numericDate == 38400) {
            return;
        }

        buff.append('(');
        buff.append(dateCode);
        buff.append(')');

        // The date packs day, month and year. For example, 5000 gives day 5000%32=8, then 156;
        // month 156%12+1=1, then year 156/12=13, which is written as 130108.
        int day = numericDate % 32;
        numericDate /= 32;
        int month = numericDate % 12 + 1;
        numericDate /= 12;
        int year = numericDate;

        // Each part is padded to two digits. A year of 100 or more, possible in 16 bits, is
        // appended without padding.
        if (year / 10 == 0) {
            buff.append('0');
        }
        buff.append(year);
        if (month / 10 == 0) {
            buff.append('0');
        }
        buff.append(month);
        if (day / 10 == 0) {
            buff.append('0');
        }
        buff.append(day);

    }

    @Override
    protected void appendWeight(StringBuilder buf, int weight) {
        // For a weight of 345678, this offset is 3 and weightRemainder returns 45678.
        int weightOffset = weight / 100000;
        buf.append('(');
        buf.append(firstAIdigits);
        buf.append(weightOffset);
        buf.append(')');
    }

    @Override
    protected int weightRemainder(int fullWeight) {
        return fullWeight % 100000;
    }

    @Override
    public String parseInformation() throws NotFoundException {

        // The size must be exactly 8+40+20+16=84 bits; any other length is rejected.
        if (getInformation().getSize() != HEADER_SIZE + 40 + WEIGHT_SIZE + DATE_SIZE) {
            throw NotFoundException.getNotFoundInstance();
        }

        StringBuilder buff = new StringBuilder();

        encodeCompressedGtin(buff, 8);

        encodeCompressedWeight(buff, 48, 20);

        appendDate(buff, 68);

        return buff.toString();
    }
}
