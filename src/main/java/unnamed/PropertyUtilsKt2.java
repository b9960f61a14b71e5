package unnamed;

public final class PropertyUtilsKt2 {
    /**
     * Returns whether the property has no getter, i.e. is accessed as a plain field.
     */
    public static final boolean isJavaField(@NonNull2 PropertyInfo propertyInfo) {
        // A null receiver throws here before the getter is read.
        Intrinsics.checkNotNullParameter(propertyInfo, "<this>");
        return propertyInfo.getGetter() == null;
    }
}
