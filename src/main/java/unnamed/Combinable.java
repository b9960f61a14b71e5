package unnamed;

/**
 * Self-typed base: add never returns null, while intersect may return null.
 */
public abstract class Combinable<T extends Combinable<? extends T>> {
    @NonNull2
    public abstract ClassKey<? extends T> getKey();

    @NonNull2
    public abstract T add(@Nullable2 T other);

    @Nullable2
    public abstract T intersect(@Nullable2 T other);
}
