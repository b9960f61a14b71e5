/*
 * Decodes the eight digits of an EAN-8 row. The first group of four digits is read starting at the
 * end of the start guard. The middle guard is then found, and the second group of four is read
 * after it. The method returns the offset just past the last digit read.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

public final class Ean8Reader extends UpcEanReader {
  private final int[] counters = new int[4];
  
  @Override
  protected int decodeMiddle(BitStreamReader row, int[] startRange, StringBuilder result) throws NotFoundException {
    // The shared counters array is zeroed on each call, so widths left over from an earlier row do
    // not affect this one.
    int[] counters = this.counters;
    
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    
    int width = row.getSize();
    int rowOffset = startRange[1];
    
    // Each pass moves rowOffset past the digit it just read by adding up the four counter values
    // decodeDigit left in the array. The loop stops early if the offset reaches the row width, and
    // in that case fewer than four digits are appended.
    for (int x = 0; x < 4 && rowOffset < width; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }
    
    int []middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    // The second group starts where the middle guard ends, not at the offset where the first group
    // stopped.
    rowOffset = middleRange[1];
    
    for (int x = 0; x < 4 && rowOffset < width; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }
    
    return rowOffset;
  }
  
  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_8;
  }
}
