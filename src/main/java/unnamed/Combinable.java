/*
 * Self-typed base for mergeable values: add must return non-null even for a null other, while
 * intersect may return null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Combinable<T extends Combinable<? extends T>> {
    @NotNull
    public abstract ClassKey<? extends T> getKey();

    @NotNull
    public abstract T add(@Nullable T other);

    @Nullable
    public abstract T intersect(@Nullable T other);
}
