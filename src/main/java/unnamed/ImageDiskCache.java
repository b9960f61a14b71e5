/*
 * Deprecated DiskLruCacheFactory whose cache directory is resolved on demand below the app's
 * external cache directory. The one- and two-argument constructors fill in the name
 * image_manager_disk_cache, and the first also passes 262144000 (250 × 1024 × 1024).
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 注意此类已经弃用
 */
@Deprecated
public final class ImageDiskCache extends DiskLruCacheFactory {

    public ImageDiskCache(Context context) {
        this(context, "image_manager_disk_cache", 262144000);
    }

    public ImageDiskCache(Context context, int diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    public ImageDiskCache(final Context context, final String diskCacheName, int diskCacheSize) {
        super(new CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                // getExternalCacheDir returns null when shared storage is not available, and that
                // null is handed on to the factory.
                File cacheDirectory = context.getExternalCacheDir();
                if (cacheDirectory == null) {
                    return null;
                }

                // With a null name, the external cache directory itself is used rather than a
                // subfolder.
                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }

                return cacheDirectory;
            }
        }, diskCacheSize);
    }
}
