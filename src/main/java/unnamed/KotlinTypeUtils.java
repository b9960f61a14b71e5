/*
 * Offers two static checks on TypeLike values. One tests whether a type unwraps to an ErrorType,
 * either directly or through a single delegate. The other defers nullability to TypeUtils.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class KotlinTypeUtils {
    public KotlinTypeUtils() {
    }

    public static final boolean isError(@NotNull TypeLike $this$isError) {
        Intrinsics.checkNotNullParameter($this$isError, "<this>");
        AbstractTypeBase unwrapped = $this$isError.unwrap();
        // Only one level of delegation is inspected, so the delegate itself must be the ErrorType.
        return unwrapped instanceof ErrorType || unwrapped instanceof DelegatingType && ((DelegatingType) unwrapped).getDelegate() instanceof ErrorType;
    }

    public static final boolean isNullable(@NotNull TypeLike $this$isNullable) {
        Intrinsics.checkNotNullParameter($this$isNullable, "<this>");
        return TypeUtils.isNullableType($this$isNullable);
    }
}
