/*
 * Shared no-op CacheKeySignature. obtain returns the one instance every time, and
 * updateDiskCacheKey writes nothing to the digest, so this signature adds no bytes to a disk cache
 * key.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKeySignature {

    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }


    @NonNull
    public static EmptySignature obtain() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Intentionally empty.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
