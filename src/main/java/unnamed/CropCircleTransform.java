/*
 * Crops images to a circle as a Glide bitmap transformation, delegating to
 * TransformationUtils.circleCrop with the supplied bitmap pool.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

@Deprecated
public class CropCircleTransform extends BitmapTransformation {
    private static final String CACHE_KEY = "jp.wasabeef.glide.transformations.CropCircleTransformation.1";
    private static final int VERSION = 1;

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other and hashCode is constant, so caches treat all
        // instances as one transformation.
        return obj instanceof CropCircleTransform;
    }

    @Override
    public int hashCode() {
        return 1288474723;
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Contributes only the fixed key string, encoded in Key.CHARSET, so this transformation's
        // part of the disk cache key is the same for every instance.
        messageDigest.update(CACHE_KEY.getBytes(Key.CHARSET));
    }
}
