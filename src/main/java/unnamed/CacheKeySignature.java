package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Something that contributes to an image's disk cache key; equal signatures must write the same
 * bytes.
 */
public interface CacheKeySignature {
    /**
     * A fixed charset, so the same key text always gives the same digest bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /** Writes this signature's identifying bytes into the digest. */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
