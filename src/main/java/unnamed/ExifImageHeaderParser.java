/*
 * Glide header parser that reads only EXIF orientation, using AndroidX ExifInterface. It reports
 * every image type as UNKNOWN. The ByteBuffer overload turns the buffer into a stream and
 * delegates to the stream overload.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifImageHeaderParser implements ImageHeaderParser {
  @Override
  public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool)
      throws IOException {
    ExifInterface exifInterface = new ExifInterface(is);
    // A missing tag yields ORIENTATION_NORMAL (1). Only an explicit ORIENTATION_UNDEFINED value
    // (0) is mapped to -1.
    int result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    return result == 0 ? -1 : result;
  }

  @Override
  @NonNull
  public ImageType getType(@NonNull InputStream is) {
    return ImageType.UNKNOWN;
  }

  @NonNull
  @Override
  public ImageType getType(@NonNull ByteBuffer byteBuffer) {
    return ImageType.UNKNOWN;
  }

  @Override
  public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool byteArrayPool)
      throws IOException {
    return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
  }
}
