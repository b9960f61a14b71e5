/*
 * Declares a pool that hands out bitmaps by width, height and config, takes them back through put,
 * and can be cleared, trimmed or resized.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Pool of reusable bitmaps.
 */
public interface BitmapPool {

    void setSizeMultiplier(float sizeMultiplier);

    void clearMemory();

    void trimMemory(int level);

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    long getMaxSize();
}
