package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * Every method must return a non-null value; toString renders a type built by this factory.
 */
public interface TypeFactory<T> {
    @NonNull2
    T boxType(@NonNull2 T type);

    @NonNull2
    T createPrimitiveType(@NonNull2 PrimitiveType type);

    @NonNull2
    T createObjectType(@NonNull2 String internalName);

    @NonNull2
    T createFromString(@NonNull2 String representation);

    @NonNull2
    T getJavaLangClassType();

    @NonNull2
    String toString(@NonNull2 T type);
}
