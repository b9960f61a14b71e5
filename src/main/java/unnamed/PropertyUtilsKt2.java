package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PropertyUtilsKt2 {
    /**
     * Returns whether the property has no getter, i.e. is accessed as a plain field.
     */
    public static final boolean isJavaField(@NotNull PropertyInfo propertyInfo) {
        // A null receiver throws here before the getter is read.
        Intrinsics.checkNotNullParameter(propertyInfo, "<this>");
        return propertyInfo.getGetter() == null;
    }
}
