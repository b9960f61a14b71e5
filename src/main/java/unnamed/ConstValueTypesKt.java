/*
 * Decides whether a type may back a compile-time constant value by combining type-helper checks.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ConstValueTypesKt {
    public static final boolean canBeUsedForConstVal(@NotNull TypeLike typeLike) {
        Intrinsics.checkNotNullParameter(typeLike, "<this>");
        // Primitive and unsigned types qualify only when non-nullable; because && binds tighter
        // than ||, a string type qualifies even when nullable.
        return (BuiltInTypes.isPrimitiveType(typeLike) || UnsignedTypes.isUnsignedType(typeLike)) && !TypeUtils.isNullableType(typeLike) || BuiltInTypes.isString(typeLike);
    }
}
