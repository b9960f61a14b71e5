/*
 * Forwards resolveClass to a JavaClassResolver that must be set through setResolver before the
 * first call. Reading it earlier throws Kotlin's UninitializedPropertyAccessException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResolverDelegate implements ClassResolver {
    public JavaClassResolver resolver;

    @NonNull
    public final JavaClassResolver getResolver() {
        JavaClassResolver javaClassResolver = this.resolver;
        if (javaClassResolver != null) {
            return javaClassResolver;
        }
        // Always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        return null;
    }

    @Override // unnamed.ClassResolver
    @Nullable
    public ResolvedClass resolveClass(@NonNull JavaClassSource javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        return getResolver().resolveClass(javaClass);
    }

    public final void setResolver(@NonNull JavaClassResolver javaClassResolver) {
        Intrinsics.checkNotNullParameter(javaClassResolver, "<set-?>");
        this.resolver = javaClassResolver;
    }
}
