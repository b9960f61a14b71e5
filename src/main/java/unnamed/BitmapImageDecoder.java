/*
 * Decodes an ImageDecoder.Source into a Bitmap using the platform ImageDecoder, sizing the result
 * through DecodeOptions built from the requested width, height and options. The bitmap is wrapped
 * in a BitmapResource tied to this decoder's own LRU pool, and handles accepts every source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(28)
public final class BitmapImageDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
    private static final String TAG = "BitmapImageDecoder";

    private final BitmapPool bitmapPool = new LruBitmapPool();

    public BitmapImageDecoder() {
    }

    @Override
    public DecodedResource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecodeOptions(width, height, options));
        // Level 2 is Log.VERBOSE; the message shows the decoded size next to the requested size,
        // since the two can differ.
        if (Log.isLoggable(TAG, 2)) {
            Log.v(TAG, "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) throws IOException {
        return true;
    }
}
