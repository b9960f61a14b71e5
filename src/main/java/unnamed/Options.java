/*
 * Holds typed values keyed by Option, and get falls back to an option's default when nothing is
 * stored for it. Equality and hashing come from the backing map. updateDiskCacheKey feeds each
 * stored entry into a MessageDigest, so the options become part of a cache key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKeySignature {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap();

    private static <T> void updateDigest(@NonNull Option<T> option, @NonNull Object obj, @NonNull MessageDigest messageDigest) {
        // The cast depends on set storing only a T under an Option<T>.
        option.update((T) obj, messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options)obj).values);
        }
        return false;
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        ArrayMap<Option<?>, Object> arrayMap = this.values;
        // An unset option returns its default, and that default is not stored in the map.
        T t = arrayMap.containsKey(option) ? (T)arrayMap.get(option) : option.getDefaultValue();
        return t;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    public void putAll(@NonNull Options options) {
        this.values.putAll((SimpleArrayMap)options.values);
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T object) {
        this.values.put(option, object);
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Options{values=").append(this.values).append('}').toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Walks the entries by index in map order. Only stored entries reach the digest; defaults
        // of unset options do not.
        for (int i = 0; i < this.values.size(); ++i) {
            Options.updateDigest(this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }
    }
}
