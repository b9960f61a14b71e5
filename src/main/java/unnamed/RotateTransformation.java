/*
 * Rotates a bitmap by a fixed number of degrees and ignores the pool and the requested output
 * size. equals, hashCode and the disk-cache key all derive from degrees alone, so instances with
 * the same angle are interchangeable for caching.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransform {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    /**
     * The identifier bytes go into the cache key first, so keys from different transformation
     * types differ.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CacheKeySignature.CHARSET);
    private final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RotateTransformation)) {
            return false;
        } else {
            return this.degrees == ((RotateTransformation)o).degrees;
        }
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the hash of degrees, in line with equals comparing degrees only.
        return HashUtil.hashCode(-950519196, HashUtil.hashCode(this.degrees));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return ImageUtils.rotateImage(toTransform, this.degrees);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes degrees as 4 big-endian bytes, e.g. 90 adds 00 00 00 5A.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.degrees).array());
    }
}
