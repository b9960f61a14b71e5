/*
 * Input stream that splices a fixed Exif segment carrying one orientation value into the wrapped
 * stream. The first two bytes pass through from the wrapped stream. Then the 29 header bytes and
 * the orientation byte are produced from memory without consuming input, after which reads pass
 * through again. The position field counts bytes handed out and picks the region for each read, so
 * skip updates it and mark and reset are refused.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
  private static final byte[] EXIF_HEADER = new byte[] {
      (byte) 0xFF, (byte) 0xE1, // Segment Marker
      0x00, 28, // Size of the section
      // 'Exif',\0,\0,<Endianess>
      'E', 'x', 'i', 'f', 0x00, 0x00, (byte) 0x4D, (byte) 0x4D, 0x00, 0x00,
      0x00, 0x00, 0x00, 0x08, // Offset of the first IFD
      0x00, 0x01, // The number of fields in the IFD

      // Orientation Section
      (byte) 0x01, (byte) 0x12, // The field identifier, Orientation
      0x00, 0x02, // TIFF format
      0x00, 0x00, 0x00, 0x01, // Number of components
      0x00, // Orientation
  };

  private static final int PREFIX_LENGTH = 2;
  private static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
  /**
   * Position of the orientation byte: 2 + 29 = 31. Positions 2 to 30 are served from EXIF_HEADER,
   * and everything above 31 comes from the wrapped stream.
   */
  private static final int EXIF_SEGMENT_END = PREFIX_LENGTH + EXIF_HEADER_LENGTH;

  private final byte orientation;
  /**
   * Number of bytes delivered so far, counting both wrapped and spliced bytes.
   */
  private int position;

  public ExifOrientationStream(InputStream in, int orientation) {
    super(in);
    // Accepted values run from -1 to 8; anything else throws before the stream is used.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readAheadLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() throws IOException {
    throw new UnsupportedOperationException();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    // Skipped wrapped bytes are added to position so the region checks stay in step with the byte
    // count.
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      position += skipped;
    }
    return skipped;
  }

  @Override
  public int read() throws IOException {
    final int result;
    if (position < PREFIX_LENGTH || position > EXIF_SEGMENT_END) {
      result = super.read();
    } else if (position == EXIF_SEGMENT_END) {
      result = orientation;
    } else {
      // Header bytes are masked with 0xFF so a value such as 0xFF comes back as 255 instead of -1,
      // which would read as end of stream.
      result = EXIF_HEADER[position - PREFIX_LENGTH] & 0xFF;
    }

    // A -1 result means end of stream and leaves position unchanged.
    if (result != -1) {
      position++;
    }
    return result;
  }

  /**
   * Each call serves one region only, so a read may return fewer bytes than asked. For example,
   * calls with byteCount 100 from the start return 2 wrapped bytes, then 29 header bytes, then the
   * single orientation byte, then wrapped data.
   */
  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    final int read;
    if (position > EXIF_SEGMENT_END) {
      read = super.read(buffer, byteOffset, byteCount);
    } else if (position == EXIF_SEGMENT_END) {
      buffer[byteOffset] = orientation;
      read = 1;
    } else if (position < PREFIX_LENGTH) {
      // The read is capped at the bytes left before the header so the splice starts exactly at
      // position 2.
      read = super.read(buffer, byteOffset,  PREFIX_LENGTH - position);
    } else {
      read = Math.min(EXIF_SEGMENT_END - position, byteCount);
      System.arraycopy(EXIF_HEADER, position - PREFIX_LENGTH, buffer, byteOffset, read);
    }
    if (read > 0) {
      position += read;
    }
    return read;
  }
}
