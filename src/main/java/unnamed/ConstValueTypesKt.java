package unnamed;

public final class ConstValueTypesKt {
    public static final boolean canBeUsedForConstVal(@NonNull2 TypeLike typeLike) {
        Intrinsics.checkNotNullParameter(typeLike, "<this>");
        // Because && binds tighter than ||, a String type passes even when nullable.
        return (BuiltInTypes.isPrimitiveType(typeLike) || UnsignedTypes.isUnsignedType(typeLike)) && !TypeUtils.isNullableType(typeLike) || BuiltInTypes.isString(typeLike);
    }
}
