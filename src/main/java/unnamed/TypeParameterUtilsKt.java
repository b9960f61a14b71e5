/*
 * Helpers that unwrap a type and check whether the result is a CustomTypeParameter whose
 * isTypeParameter is true. Both throw on a null receiver through the Kotlin null check.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class TypeParameterUtilsKt {
    @Nullable
    public static final CustomTypeParameter getCustomTypeParameter(@Keep TypeLike  typeLike) {
        Intrinsics.checkNotNullParameter(typeLike, "<this>");
        AbstractTypeBase unwrap = typeLike.unwrap();
        CustomTypeParameter customTypeParameter = unwrap instanceof CustomTypeParameter ? (CustomTypeParameter) unwrap : null;
        // Null is returned both when the unwrapped type is some other class and when its
        // isTypeParameter check is false.
        if (customTypeParameter == null || !customTypeParameter.isTypeParameter()) {
            return null;
        }
        return customTypeParameter;
    }

    public static final boolean isCustomTypeParameter(@Keep TypeLike  typeLike) {
        Intrinsics.checkNotNullParameter(typeLike, "<this>");
        AbstractTypeBase unwrap = typeLike.unwrap();
        // Starts at false, so anything that is not a CustomTypeParameter reports false.
        boolean z = false;
        CustomTypeParameter customTypeParameter = unwrap instanceof CustomTypeParameter ? (CustomTypeParameter) unwrap : null;
        if (customTypeParameter != null) {
            z = customTypeParameter.isTypeParameter();
        }
        return z;
    }
}
