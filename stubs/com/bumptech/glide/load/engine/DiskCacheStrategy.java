// Stand-in for the Glide image loader: disk cache strategies.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(false);
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy(true);
    /**
     * Here RESOURCE keeps source data; Glide's RESOURCE caches only decoded resources.
     */
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy(true);

    private final boolean cacheSource;

    private DiskCacheStrategy(boolean cacheSource) {
        this.cacheSource = cacheSource;
    }

    /** Whether downloaded source data is kept on disk. */
    public boolean isDataCacheable() {
        return cacheSource;
    }
}
