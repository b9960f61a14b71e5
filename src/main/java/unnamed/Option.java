package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * A named decode option with a default value, the key {@link Options} stores values under. Two
 * options are equal when their keys are.
 */
public final class Option<T> {
    @NonNull
    private final String key;
    @Nullable
    private final T defaultValue;

    private Option(@NonNull String key, @Nullable T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** An option that only affects the in-memory result, so it takes no part in disk cache keys. */
    @NonNull
    public static <T> Option<T> memory(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue);
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    /** Memory options add nothing to the disk cache key. */
    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
