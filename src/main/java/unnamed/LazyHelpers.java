package unnamed;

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

    @NonNull2
    public static <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl<>(value);
    }
}
