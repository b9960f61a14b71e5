/*
 * Helpers for Kotlin Lazy values: lazyOf wraps a value that is already computed, and lazyGetValue
 * serves property delegation by returning lazy.getValue() after null checks on the receiver and
 * property.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;

import kotlin.InitializedLazyImpl;

class LazyHelpers extends BaseLazyHelpers {
    public LazyHelpers() {
    }

    @Experimental
    private static final <T> T lazyGetValue(Lazy<? extends T> lazy, Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(lazy, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return lazy.getValue();
    }

    @NotNull
    public static <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl<>(value);
    }
}
