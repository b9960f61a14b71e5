/*
 * Wraps a decoded Bitmap as a Resource whose byte size comes from BitmapUtils. When recycled, the
 * resource hands the bitmap back to its BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapResource implements Resource<Bitmap>, Initializable {
    private final Bitmap bitmap;
    private final BitmapPool bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool pool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, pool);
    }

    @Override // unnamed.Resource
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override // unnamed.Resource
    @NonNull
    public Bitmap get() {
        return bitmap;
    }

    @Override // unnamed.Resource
    public int getSize() {
        return BitmapUtils.getBitmapByteSize(bitmap);
    }

    @Override // unnamed.Initializable
    public void initialize() {
        // Asks the bitmap to prepare its drawing data before first display.
        bitmap.prepareToDraw();
    }

    @Override // unnamed.Resource
    public void recycle() {
        // The bitmap goes back to the pool here rather than being recycled by this class.
        bitmapPool.put(bitmap);
    }
}
